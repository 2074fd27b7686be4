/*
 * Holds one menu item's name, serving size and 21 integer nutrition values in a fixed-order array.
 * It exposes them four ways: as the raw array, as decimal strings, as a multi-line label text, or
 * through one getter per slot. The constructor sets the slot order that the getters and
 * getStringVersion read by position.
 */
package selrerio;

public class Food {
	
	private String name; 
	private String servingSize; 
	/**
	 * Slots 0 to 20 follow the constructor's parameter order, and each percentage slot (3, 5, 8,
	 * 10, 12, 14) sits right after the amount it goes with.
	 */
	private int[] nutFacts = new int[21];
	/**
	 * Filled only by getNutritionString, which replaces it on every call.
	 */
	private String[] nutFactsS;
	
	/**
	 * Copies the 21 numeric arguments into nutFacts in order, so cal lands in slot 0 and iron in
	 * slot 20; name and serving size are kept as given.
	 */
	public Food(String name, String servingSize, int cal, int fatCal, int fat, int perFat, int satFat, int perSatFat, int transFat, 
			int chol, int perChol, int sodium, int perSod, int carbs, int perCarb, int fiber, int perFib, int sugar, int protein,
			int vitA, int vitB, int ca, int iron) {
		
		this.name = name; 
		this.servingSize = servingSize; 
		
		nutFacts[0] = cal;
		nutFacts[1] = fatCal;
		nutFacts[2] = fat; 
		nutFacts[3] = perFat; 
		nutFacts[4] = satFat;
		nutFacts[5] = perSatFat;
		nutFacts[6] = transFat; 
		nutFacts[7] = chol;
		nutFacts[8] = perChol;
		nutFacts[9] = sodium;
		nutFacts[10] = perSod;
		nutFacts[11] = carbs;
		nutFacts[12] = perCarb; 
		nutFacts[13] = fiber;
		nutFacts[14] = perFib;
		nutFacts[15] = sugar;
		nutFacts[16] = protein;
		nutFacts[17] = vitA;
		nutFacts[18] = vitB;
		nutFacts[19] = ca;
		nutFacts[20] = iron;

	}

	/**
	 * Returns the backing array itself, not a copy, so writes through it change this Food's values
	 * and what every getter returns.
	 */
	public int[] getNutrition() { 
		return nutFacts; 
	}
	
	
	/**
	 * Converts each slot by string concatenation, e.g. 250 becomes "250", keeping the same 21
	 * indexes as getNutrition.
	 */
	public String[] getNutritionString() { 
		nutFactsS = new String[nutFacts.length];
		for (int i = 0; i < nutFacts.length; i++) 
			nutFactsS[i] = nutFacts[i]+""; 
		return nutFactsS; 
	}
	
	/**
	 * Builds one line per fact, with labels padded to a shared column and g, mg or % units added.
	 * Fat, saturated fat, cholesterol, sodium, carbohydrates and fiber also show their paired
	 * percentage slot in brackets, e.g. slots 2 and 3 holding 8 and 12 give a Fat line ending "8g
	 * (12%)".
	 */
	public String getStringVersion() {
		String allOfTheInformation = name; 
		allOfTheInformation = allOfTheInformation.concat("\nServing Size:       " + servingSize + ""); 
		allOfTheInformation = allOfTheInformation.concat("\nCalories:           " + nutFacts[0]);
		allOfTheInformation = allOfTheInformation.concat("\nCalories from Fat:  " + nutFacts[1]);
		allOfTheInformation = allOfTheInformation.concat("\nFat:                "+nutFacts[2]+"g ("+nutFacts[3]+"%)");
		allOfTheInformation = allOfTheInformation.concat("\nSaturated Fat:      "+nutFacts[4]+"g ("+nutFacts[5]+"%)");
		allOfTheInformation = allOfTheInformation.concat("\nTrans Fat:          "+nutFacts[6]+"g");
		allOfTheInformation = allOfTheInformation.concat("\nCholesterol:        "+nutFacts[7]+"mg ("+nutFacts[8]+"%)");
		allOfTheInformation = allOfTheInformation.concat("\nSodium:             "+nutFacts[9]+"mg ("+nutFacts[10]+"%)");
		allOfTheInformation = allOfTheInformation.concat("\nCarbohydrates:      "+nutFacts[11]+"g ("+nutFacts[12]+"%)");
		allOfTheInformation = allOfTheInformation.concat("\nDietary Fiber:      "+nutFacts[13]+"g ("+nutFacts[14]+"%)");
		allOfTheInformation = allOfTheInformation.concat("\nSugars:             "+nutFacts[15]+"g");
		allOfTheInformation = allOfTheInformation.concat("\nProtein:            "+nutFacts[16]+"g");
		allOfTheInformation = allOfTheInformation.concat("\nVitamin A:          "+nutFacts[17]+"%");
		allOfTheInformation = allOfTheInformation.concat("\nVitamin B:          "+nutFacts[18]+"%");
		allOfTheInformation = allOfTheInformation.concat("\nCalcuim:            "+nutFacts[19]+"%");
		allOfTheInformation = allOfTheInformation.concat("\nIron:               "+nutFacts[20]+"%");
		return allOfTheInformation; 
	}
	
	/**
	 * Each getter below reads one fixed slot of nutFacts, in the constructor's order.
	 */
	public String getName() { return name; }
	public String getServingSize() { return servingSize; }
	public int getCal() { return nutFacts[0]; }
	public int getFatCal() { return nutFacts[1]; }
	public int getFat() { return nutFacts[2]; }
	public int getFatPer() { return nutFacts[3]; }
	public int getSaturatedFat() { return nutFacts[4]; }
	public int getSatFatPer() { return nutFacts[5];}
	public int getTransFat() { return nutFacts[6]; }
	public int getCholesterol() { return nutFacts[7]; }
	public int getCholPer() { return nutFacts[8]; }
	public int getSodium() { return nutFacts[9]; }
	public int getSodiumPer() { return nutFacts[10]; }
	public int getCarbs() { return nutFacts[11]; }
	public int getCarbPer() { return nutFacts[12]; }
	public int getFiber() { return nutFacts[13]; }
	public int getFiberPer() { return nutFacts[14]; } 
	public int getSugar() { return nutFacts[15]; }
	public int getProtein() { return nutFacts[16]; }
	public int getVitaminA() { return nutFacts[17]; }
	public int getVitaminC() {return nutFacts[18]; }
	public int getCalcium() { return nutFacts[19]; }
	public int getIron() { return nutFacts[20]; }

}
