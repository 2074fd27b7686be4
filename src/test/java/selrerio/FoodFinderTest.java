/*
 * Checks FoodFinder's answers when the site is unreachable, the weekend rule for straz, the counts
 * after an empty search, and the day for tomorrow. Tests that move the proxy call start() in
 * finally so that later tests reach the site again.
 */
package selrerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

public class FoodFinderTest {

	/**
	 * Sunday comes first so that indexOf plus one, mod 7, wraps saturday (6) to 0, sunday.
	 */
	private static final List<String> DAYS = List.of("sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday");

	@Test
	public void withNoSiteFindFoodThrowsButAnUnknownHallNeedsNoDownload() throws Exception {
		System.setProperty("http.proxyHost", "localhost");
		// Points the proxy at a port that freePort has just closed, so any download fails.
		System.setProperty("http.proxyPort", "" + DiningSiteStandIn.freePort());
		try {
			// An unknown hall must be answered without a download, or the IOException would come
			// here.
			assertEquals("Incorrect Dining Hall entered.", new FoodFinder().FindFood("humphrey", "lunch"));
			new FoodFinder().FindFood("cobeen", "lunch");
			fail("FindFood answered with nothing where the proxy points");
		} catch (java.io.IOException expected) {
		} finally {
			DiningSiteStandIn.start();
		}
	}

	@Test
	public void strazIsClosedOnWeekendsOnly() throws Exception {
		DiningSiteStandIn.start();
		FoodFinder finder = new FoodFinder();
		String today = finder.getDayOfTheWeek();
		// On weekdays the test expects "end".
		String answer = finder.FindFood("straz", "dinner");
		if (today.equals("saturday") || today.equals("sunday")) {
			assertEquals("Sorry, the Straz Tower dining hall is closed on weekends.", answer);
		} else {
			assertEquals("end", answer);
		}
	}

	@Test
	public void aSearchThatFindsNothingKeepsNoCountOfTheSearchBefore() throws Exception {
		DiningSiteStandIn.start();
		FoodFinder finder = new FoodFinder();
		// The lunch search fills the counts, and the breakfast search after it must leave none
		// behind.
		finder.FindFood("mccormick", "lunch");
		assertEquals("end", finder.FindFood("mccormick", "breakfast"));
		assertEquals(0, finder.getNumberOfFoodChoices());
		assertEquals(0, finder.getFoodObjects().length);
	}

	@Test
	public void tomorrowIsTheDayAfterToday() {
		FoodFinder finder = new FoodFinder();
		assertEquals(DAYS.get((DAYS.indexOf(finder.getDayOfTheWeek()) + 1) % 7), finder.getTomorrowDayOfWeek());
	}
}
