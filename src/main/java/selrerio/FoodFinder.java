package selrerio;

import java.util.Calendar;

public class FoodFinder {
		
	private String[] foodOptions = null;
	private String[] nutritionInfo = null;
	private Food[] foodObjects = new Food[0]; 
	private int numberOfFoodChoices = 0; 


	public FoodFinder() {}

	public Food[] getFoodObjects() { return foodObjects; }

	public int getNumberOfFoodChoices() { return numberOfFoodChoices; }

	public String[] getFoodNames() { return foodOptions; }

	/**
	 * Returns "end" on success or a message string otherwise; results are only in the fields after
	 * "end".
	 */
	public String FindFood(String diningHall, String meal) throws Exception { 

		// the day sections on the menu pages are anchors named after the day of the week in lower case
		String today = getDayOfTheWeek(); 

		// Checked before any download, so this case needs no network.
		if ((today.equals("sunday") || today.equals("saturday")) && diningHall.equals("straz")) { 
			return "Sorry, the Straz Tower dining hall is closed on weekends.";
		}

		else { 

			// for finding the correct part of the HTML and shortening it down, there needs to be a start point and end point
			// since each page has the day of the week for headings, the names of those can track where it is.
			// the beginning will be the day (as found above).
			// the end will always be the next day of the week

			HTMLParser parser = new HTMLParser();


			// first need to find the correct hall
			String diningHallURL;

			if (diningHall.equals("schroeder")) { 
				diningHallURL = parser.get_Schroeder_URL();
			}

			else if (diningHall.equals("straz")) {
				diningHallURL = parser.get_Straz_URL();
			}

			else if (diningHall.equals("cobeen")) {
				diningHallURL = parser.get_Cobeen_URL();
			}

			else if (diningHall.equals("mccormick")) {
				diningHallURL = parser.get_McCormick_URL();
			}

			else {
				return "Incorrect Dining Hall entered.";
			}

			// the URL is passed so the HTML of the hall's menu page can be grabbed

			StringBuilder menuPageHTML = parser.getHTMLfromAnyPage(diningHallURL);

			// E.g. on Saturday, start marker <a name="saturday" and end marker <a name="sunday".
			String beginning = "<a name=\"";
			beginning = beginning.concat(today + "\"");

			String end = "<a name=\"";
			end = end.concat(getTomorrowDayOfWeek() + "\"");

			String htmlcode = parser.shortenHTML(menuPageHTML, beginning, end);

			// next need to find the correct time (breakfast, lunch, dinner)

			if (meal.equals("breakfast")) { 
				// Meal sections are found by upper-case headings; a missing heading gives -1 and
				// substring throws.
				htmlcode = htmlcode.substring(htmlcode.indexOf("BREAKFAST"), htmlcode.indexOf("LUNCH"));
			}

			else if (meal.equals("lunch")) { 
				htmlcode = htmlcode.substring(htmlcode.indexOf("LUNCH"), htmlcode.indexOf("DINNER"));
			}

			else if (meal.equals("dinner")) { 
				// dinner runs to the end of the day's section
				htmlcode = htmlcode.substring(htmlcode.indexOf("DINNER"), htmlcode.length() - 1);
			}

			String tagThatSignifiesFoodItems = "<td class=\"menuitem";

			// Room for 50 items only; a 51st throws ArrayIndexOutOfBoundsException. "empty" marks
			// unused slots, and createFoodObjects stops at the first one.
			String[] foodChoices = new String[50];
			String[] nutritionFacts = new String[50];

			for (int i = 0; i < 50; i++) { foodChoices[i] = "empty"; nutritionFacts[i] = "empty"; }

			int position_in_arrays = 0;
			numberOfFoodChoices = 0;


			// keep going until all food items have been found and accessed
			while (htmlcode.indexOf(tagThatSignifiesFoodItems) != -1) { 
				// Each pass moves to the next item tag, reads the name between "pcls(this);" and
				// "</span>", then cuts past this item so the loop advances.
				htmlcode = htmlcode.substring(htmlcode.indexOf(tagThatSignifiesFoodItems));
				foodChoices[position_in_arrays] = htmlcode.substring(htmlcode.indexOf("pcls(this);")+13, htmlcode.indexOf("</span>"));
				// The key is always taken as exactly 16 characters, starting 4 past "nf(".
				nutritionFacts[position_in_arrays] = htmlcode.substring(htmlcode.indexOf("nf(")+4, htmlcode.indexOf("nf(")+20);
				htmlcode = htmlcode.substring(htmlcode.indexOf("pcls(this);")+14);
				numberOfFoodChoices = position_in_arrays + 1;
				position_in_arrays++;
			}

			// now there are the food choices available for the chosen meal, with nutrition fact keys in an array.
			// to get the nutrition facts, they need to be found elsewhere in the html file, namely a script at the end.

			foodOptions = foodChoices;
			nutritionInfo = nutritionFacts;

			// The page is fetched a second time because nutrition values sit in a script block,
			// not beside the items.
			createFoodObjects(diningHallURL);

			return "end";

		}

	}

	private void createFoodObjects(String page_url) throws Exception { 

		int position_in_arrays = 0; 

		HTMLParser parser = new HTMLParser();

		StringBuilder menuPageHTML = parser.getHTMLfromAnyPage(page_url);

		String data = parser.shortenHTML(menuPageHTML, "<!-- JAVASCRIPT DATA -->", "</script>");

		foodObjects = new Food[numberOfFoodChoices]; 

		// With zero items found, foodObjects has length 0 and this loop ends at once.
		while(position_in_arrays < foodOptions.length && !foodOptions[position_in_arrays].equals("empty")) { 

			String searchString = "aData['" + nutritionInfo[position_in_arrays];
			String temp = data.substring(data.indexOf(searchString), data.length() - 1);
			// Fixed offsets: text starts 36 characters past the key match and ends before the
			// first "')", so the script's layout must not change.
			temp = temp.substring(36, temp.indexOf("')"));			// trim so that it starts on a serving size


			String name = foodOptions[position_in_arrays];

			temp = temp.substring(1, temp.length() - 1); // trim so doesn't start and end in '
			String servingSize = temp.substring(0, temp.indexOf("'"));			// trim serving size from the others
			temp = temp.substring(temp.indexOf("'") + 2, temp.length() - 1); // trim again

			// the different nutrition facts will now be separated. 

			double[] nutrition_facts_doubles = new double[21];

			// just need to grab the numbers inside the 's now
			temp = temp.substring(1, temp.length() - 1);  // trim once more to start nutrition facts right after '

			for (int i = 0; i < 21; i++) { 
				// Values are parsed as doubles and then truncated by the cast, so 2.7 becomes 2; a
				// non-numeric field throws NumberFormatException.
				nutrition_facts_doubles[i] = Double.parseDouble(temp.substring(0, temp.indexOf("'")));
				// Skips the closing quote and the two separator characters to reach the next
				// value.
				temp = temp.substring(temp.indexOf("'") + 3, temp.length() - 1); // skip the separator to the next fact
			}

			int[] nutrition_facts = new int[21];

			for (int i = 0; i < 21; i++) { 
				nutrition_facts[i] = (int) nutrition_facts_doubles[i];
			}

			foodObjects[position_in_arrays] = new Food(name, servingSize, nutrition_facts[0], nutrition_facts[1], nutrition_facts[2], nutrition_facts[3], 
					nutrition_facts[4], nutrition_facts[5], nutrition_facts[6], nutrition_facts[7], nutrition_facts[8], nutrition_facts[9], nutrition_facts[10],
					nutrition_facts[11], nutrition_facts[12], nutrition_facts[13], nutrition_facts[14], nutrition_facts[15], nutrition_facts[16], nutrition_facts[17],
					nutrition_facts[18], nutrition_facts[19], nutrition_facts[20]);

			position_in_arrays++;

		}
	}

	public String getDayOfTheWeek() {
		Calendar c = Calendar.getInstance();
		int day_number = c.get(Calendar.DAY_OF_WEEK);
		String day_string = ""; 
		String[] days = {"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"};
		// DAY_OF_WEEK runs 1 (Sunday) to 7, hence the minus one.
		day_string = days[day_number - 1];		
		return day_string;
	}

	public String getTomorrowDayOfWeek() {
		Calendar c = Calendar.getInstance();
		int day_number = c.get(Calendar.DAY_OF_WEEK);
		String day_string = ""; 
		String[] days = {"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"};
		// Modulo wraps Saturday (7) to index 0, sunday; Sunday (1) gives monday.
		day_string = days[day_number % 7];
		return day_string;
	}

	public int getTime() { 
		return Calendar.getInstance().get(Calendar.HOUR_OF_DAY); 
	}

}
