package selrerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class RadioButtonMenuTest {

	@Test
	public void mainOpensTheMainWindowWithTheDefaultsChosen() throws Exception {
		// main runs on the test thread, and showingFrame polls until the window is on screen.
		RadioButtonMenu.main(new String[0]);
		Frame frame = DiningSiteStandIn.showingFrame("SelreRio");
		List<String> choices = new ArrayList<>();
		List<String> chosen = new ArrayList<>();
		for (JRadioButton button : DiningSiteStandIn.components(frame, JRadioButton.class)) {
			choices.add(button.getText());
			if (button.isSelected()) chosen.add(button.getText());
		}
		// components lists buttons depth-first, so this order follows their nesting in the window.
		assertEquals(List.of("cobeen", "mccormick", "schroeder", "straz", "breakfast", "lunch", "dinner"), choices);
		assertEquals(List.of("cobeen", "breakfast"), chosen);
		assertEquals("Go!", DiningSiteStandIn.components(frame, JButton.class).get(0).getText());
		// Disposing on the event thread keeps the window from lingering into later tests.
		SwingUtilities.invokeAndWait(frame::dispose);
	}

	@Test
	public void goOpensTodaysMenuForTheChosenHallAndMeal() throws Exception {
		DiningSiteStandIn.start();
		RadioButtonMenu menu = new RadioButtonMenu();
		// The clicks run as one task on the event thread, while this thread waits for the new
		// window.
		SwingUtilities.invokeLater(() -> {
			for (JRadioButton button : DiningSiteStandIn.components(menu, JRadioButton.class)) {
				if (button.getText().equals("schroeder") || button.getText().equals("dinner")) button.doClick();
			}
			DiningSiteStandIn.components(menu, JButton.class).get(0).doClick();
		});
		Frame window = DiningSiteStandIn.showingFrame("schroeder dinner");
		List<JButton> buttons = DiningSiteStandIn.components(window, JButton.class);
		List<String[]> foods = DiningSiteStandIn.foodsToday("schroeder", "dinner");
		// Expects one button per matching csv line, in the same order.
		assertEquals(foods.size(), buttons.size());
		for (int i = 0; i < foods.size(); i++) {
			String[] food = foods.get(i);
			assertEquals(food[3], buttons.get(i).getText());
			// The tooltip must begin with the name, the serving size and the calories cut to an
			// int, so "180.5" shows as 180.
			assertTrue(buttons.get(i).getToolTipText().startsWith(food[3] + "\nServing Size:       " + food[4]
					+ "\nCalories:           " + (int) Double.parseDouble(food[5])));
		}
		// Closes the menu window on the event thread and waits, so no window is left for later
		// tests.
		SwingUtilities.invokeAndWait(window::dispose);
	}
}
