/*
 * Downloads web pages as one string and cuts out the text between two markers. Each of the four
 * per-hall methods fetches the residence dining page again, takes the block after that hall's name
 * up to the next <img, and pulls the link target out of it. Callers pass that link back into
 * getHTMLfromAnyPage, which adds a fixed site address when the link starts with W.
 */
package selrerio;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

public class HTMLParser {

	public StringBuilder getHTMLfromAnyPage (String page_url) throws Exception { 

		// A link whose first character is W is treated as relative and gets the site root; an
		// empty string makes this substring call throw.
		if (page_url.substring(0,1).equals("W")) {
			page_url = "http://www.marquettediningservices.com/" + page_url;
		}

		URL top_level_page = new URL(page_url);

		BufferedReader reader = null;

		StringBuilder builder = new StringBuilder();

		try {

			reader = new BufferedReader(new InputStreamReader(top_level_page.openStream(), "UTF-8"));

			String line;

			while ((line = reader.readLine()) != null) {
				// Lines are trimmed and joined with no separator, so later marker searches must
				// not depend on line breaks or leading whitespace.
				builder.append(line.trim());
			}

		} finally {
			// Close failures are swallowed so they don't replace an exception thrown while
			// reading.
			if (reader != null) try { reader.close(); } catch (IOException logOrIgnore) {}
		}

		return builder;
	}


	/**
	 * Returns the text strictly between the first beginning and the first end after it. If
	 * beginning is absent, indexOf gives -1 and the cut starts at beginning.length() - 1; if end
	 * is absent, substring throws.
	 */
	public String shortenHTML (StringBuilder builder, String beginning, String end) 
	{
		int startPoint = builder.indexOf(beginning);

		String part = builder.substring(startPoint + beginning.length());

		String htmlcode = part.substring(0, part.indexOf(end));

		return htmlcode;
	}

	public String get_Schroeder_URL() throws Exception {

		StringBuilder builder = getHTMLfromAnyPage("http://www.marquettediningservices.com/resident.html");

		String beginning = "Schroeder Hall";
		String end = "<img";

		int startPoint = builder.indexOf(beginning);

		String part = builder.substring(startPoint + beginning.length());

		String htmlcode = part.substring(0, part.indexOf(end));

		// Adding 9 skips the 8 characters of <a href= plus the opening quote, and the last two
		// characters of the block are dropped.
		String schroeder_link = htmlcode.substring(htmlcode.indexOf("<a href=")+9, htmlcode.length() - 2);

		return schroeder_link; 
	}

	public String get_Straz_URL() throws Exception { 

		StringBuilder builder = getHTMLfromAnyPage("http://www.marquettediningservices.com/resident.html");

		String htmlcode = shortenHTML(builder, "Straz Tower", "<img");

		// Same extraction as the Schroeder method, done through shortenHTML.
		String straz_link = htmlcode.substring(htmlcode.indexOf("<a href=")+9, htmlcode.length() - 2);

		return straz_link;

	}

	public String get_Cobeen_URL() throws Exception { 

		StringBuilder builder = getHTMLfromAnyPage("http://www.marquettediningservices.com/resident.html");

		String htmlcode = shortenHTML(builder, "Cobeen Hall", "<img");

		String cobeen_link = htmlcode.substring(htmlcode.indexOf("<a href=")+9, htmlcode.length() - 2);

		return cobeen_link;

	}

	public String get_McCormick_URL() throws Exception { 

		StringBuilder builder = getHTMLfromAnyPage("http://www.marquettediningservices.com/resident.html");

		String htmlcode = shortenHTML(builder, "McCormick Hall", "<img");

		String mccormick_link = htmlcode.substring(htmlcode.indexOf("<a href=")+9, htmlcode.length() - 2);

		return mccormick_link;

	}

}
