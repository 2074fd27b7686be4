package selrerio;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.FutureTask;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

public class MenuGUITest {

	private static MenuGUI menu;

	@BeforeClass
	public static void buildMenu() throws Exception {
		DiningSiteStandIn.start();
		// invokeAndWait makes sure the menu field is set before any test runs.
		SwingUtilities.invokeAndWait(() -> menu = new MenuGUI("mccormick", "lunch"));
	}

	@Test
	public void foodButtonShowsItsNutritionFactsCutToWholeNumbers() throws Exception {
		for (JButton button : DiningSiteStandIn.components(menu, JButton.class)) {
			// invokeLater is used because the click opens a dialog that the test thread must find
			// and close itself.
			if (button.getText().equals("Caesar Salad")) SwingUtilities.invokeLater(button::doClick);
		}
		// The values are expected as whole numbers, for example Calories 180, with the labels
		// spelled as the program shows them.
		assertEquals("Caesar Salad\nServing Size:       1 cup\nCalories:           180\nCalories from Fat:  130"
				+ "\nFat:                14g (23%)\nSaturated Fat:      3g (15%)\nTrans Fat:          0g"
				+ "\nCholesterol:        10mg (3%)\nSodium:             350mg (15%)\nCarbohydrates:      9g (3%)"
				+ "\nDietary Fiber:      2g (8%)\nSugars:             2g\nProtein:            5g\nVitamin A:          60%"
				+ "\nVitamin B:          20%\nCalcuim:            10%\nIron:               6%",
				DiningSiteStandIn.showingDialogMessage());
	}

	@Test
	public void anAnswerOtherThanEndIsShownToTheUser() throws Exception {
		// The constructor shows a dialog, so it runs with invokeLater while this thread waits for
		// the message.
		SwingUtilities.invokeLater(() -> new MenuGUI("humphrey", "lunch"));
		assertEquals("Incorrect Dining Hall entered.", DiningSiteStandIn.showingDialogMessage());
	}

	@Test
	public void aFailedFetchIsShownAndLeavesAMenuWithNoFoods() throws Exception {
		System.setProperty("http.proxyPort", "" + DiningSiteStandIn.freePort());
		try {
			// The FutureTask hands the built window back to the test thread once the constructor
			// returns after the dialog closes.
			FutureTask<MenuGUI> built = new FutureTask<>(() -> new MenuGUI("cobeen", "lunch"));
			SwingUtilities.invokeLater(built);
			assertEquals("An error has occurred. Please make sure you are connected\nto the Internet, and try again!",
					DiningSiteStandIn.showingDialogMessage());
			// get() blocks until the constructor has finished on the event thread.
			assertEquals(0, built.get().numberOfMeals);
		} finally {
			DiningSiteStandIn.start();
		}
	}
}
