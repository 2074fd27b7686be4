/*
 * Shows the start window, where two radio groups pick a hall and a meal and the Go button opens a
 * menu window for that pair. Each radio click stores its action command in diningHall or meal.
 * Before any click, both fields match the preselected first buttons. Go passes both strings to
 * MenuGUI, which fetches and lists that meal's foods.
 */
package selrerio;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

public class RadioButtonMenu extends JPanel implements ActionListener {
	 
    /**
     * Each string serves as a button's label and its action command, and the hall and meal values
     * are the exact keys FoodFinder compares against.
     */
    static String cobeenString = "cobeen";
    static String mccormickString = "mccormick";
    static String schroederString = "schroeder";
    static String strazString = "straz";
    
    static String breakfastString = "breakfast";
    static String lunchString = "lunch";
    static String dinnerString = "dinner";
    
    /**
     * A separate command value, so actionPerformed can tell the Go button apart from hall and meal
     * clicks.
     */
    static String goButtonString = "go";
    
    /**
     * These defaults must match the buttons preselected in the constructor, since clicking Go
     * without touching the radios uses them.
     */
    private String diningHall = cobeenString;
    private String meal = breakfastString; 

    public RadioButtonMenu() {
        super(new BorderLayout());
        
        //Create the radio buttons.
        JRadioButton cobeenButton = new JRadioButton(cobeenString);
        // Alt+C selects this button; the fourth hall uses T because S is already taken.
        cobeenButton.setMnemonic(KeyEvent.VK_C);
        cobeenButton.setActionCommand(cobeenString);
        cobeenButton.setSelected(true);

        JRadioButton mccormickButton = new JRadioButton(mccormickString);
        mccormickButton.setMnemonic(KeyEvent.VK_M);
        mccormickButton.setActionCommand(mccormickString);
   

        JRadioButton schroederButton = new JRadioButton(schroederString);
        schroederButton.setMnemonic(KeyEvent.VK_S);
        schroederButton.setActionCommand(schroederString);

        JRadioButton strazButton = new JRadioButton(strazString);
        strazButton.setMnemonic(KeyEvent.VK_T);
        strazButton.setActionCommand(strazString);

        //Group the radio buttons.
        ButtonGroup hallChoices = new ButtonGroup();
        // The ButtonGroup only keeps one hall selected at a time, so each button still needs this
        // panel as its listener to update diningHall.
        hallChoices.add(cobeenButton);
        hallChoices.add(mccormickButton);
        hallChoices.add(schroederButton);
        hallChoices.add(strazButton);

        //Register a listener for the radio buttons.
        cobeenButton.addActionListener(this);
        mccormickButton.addActionListener(this); 
        schroederButton.addActionListener(this);
        strazButton.addActionListener(this);
        
        // repeat with meals 
        
        JRadioButton breakfastButton = new JRadioButton(breakfastString);
        breakfastButton.setMnemonic(KeyEvent.VK_B);
        breakfastButton.setActionCommand(breakfastString);
        // Preselected to match the default in the meal field.
        breakfastButton.setSelected(true);

        JRadioButton lunchButton = new JRadioButton(lunchString);
        lunchButton.setMnemonic(KeyEvent.VK_L);
        lunchButton.setActionCommand(lunchString);

        JRadioButton dinnerButton = new JRadioButton(dinnerString);
        dinnerButton.setMnemonic(KeyEvent.VK_D);
        dinnerButton.setActionCommand(dinnerString);

        ButtonGroup mealChoices = new ButtonGroup();
        mealChoices.add(breakfastButton);
        mealChoices.add(lunchButton);
        mealChoices.add(dinnerButton);

        breakfastButton.addActionListener(this);
        lunchButton.addActionListener(this);
        dinnerButton.addActionListener(this);
        
       
        JButton goButton = new JButton("Go!", null);
        goButton.setVerticalTextPosition(AbstractButton.CENTER);
        goButton.setHorizontalTextPosition(AbstractButton.CENTER);
        goButton.setMnemonic(KeyEvent.VK_G);
        goButton.setActionCommand(goButtonString);
        goButton.addActionListener(this);
        goButton.setToolTipText("Click this button to get the menu for the chosen Dining Hall and meal.");
        goButton.setEnabled(true);
        
        //Put the radio buttons in a column in a panel.
        JPanel radioPanel = new JPanel(new GridLayout(0, 1));
        // A single grid column holds the labels, both radio groups, blank labels as spacers and
        // the Go button, in display order.
        radioPanel.add(new Label("Select Dining Hall:"));
        radioPanel.add(cobeenButton);
        radioPanel.add(mccormickButton);
        radioPanel.add(schroederButton);
        radioPanel.add(strazButton);
        radioPanel.add(new Label(""));
        radioPanel.add(new Label("Select Meal:"));
        radioPanel.add(breakfastButton);
        radioPanel.add(lunchButton);
        radioPanel.add(dinnerButton);
        radioPanel.add(new Label(""));
        radioPanel.add(goButton);

        add(radioPanel, BorderLayout.LINE_START);
        setBorder(BorderFactory.createEmptyBorder(20,20,20,20));
        
    }

    /**
     * Dispatches on the action command. Hall and meal values update the stored choice, go opens a
     * menu window, and any other command shows a generic error dialog.
     */
    public void actionPerformed(ActionEvent e) {

        String temp = e.getActionCommand();
        
        if (temp.equals(cobeenString) || temp.equals(mccormickString) || temp.equals(schroederString) || temp.equals(strazString)) { 
        	diningHall = temp; 
        }
        
        else if (temp.equals(breakfastString) || temp.equals(lunchString) || temp.equals(dinnerString)) {
        	meal = temp; 
        }
        
        else if (temp.equals(goButtonString)) {
        	
        	MenuGUI menu = null;
        	// Building MenuGUI fetches the menu and reports its own fetch problems through
        	// dialogs; createAndShowGUI then opens the window for the same hall and meal.
        	menu  = new MenuGUI(diningHall, meal);
            	
	    	try {
	            menu.createAndShowGUI(diningHall, meal);
	    	}
	
	    	catch (Exception ex) { 
	    		// Catches only what createAndShowGUI throws; anything thrown by the constructor
	    		// call just above is outside this try.
	    		JOptionPane.showMessageDialog(null, "An error has occurred. Make sure you are connected to the Internet, and please try again.");
	    	}   	
        }
        
        else { 
        	// Reached only by a command not listed above, and every button built in this class
        	// sends a listed one.
        	JOptionPane.showMessageDialog(null, "An error has occurred. Please try again!");
        }
        	
    }
    
    /**
     * Builds the top-level window. Closing it ends the program, unlike the menu windows, which
     * MenuGUI disposes on close.
     */
    public static void createAndShowGUI() { 
    	//Create and set up the window.
        JFrame frame = new JFrame("SelreRio");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        //Create and set up the content pane.
        JComponent newContentPane = new RadioButtonMenu();
        newContentPane.setOpaque(true); //content panes must be opaque
        frame.setContentPane(newContentPane);

        //Display the window.
        frame.pack();
        // The setLocation call that follows turns platform placement off again, so the window
        // opens at 100,200, and setSize then replaces the packed size with 250 by 350 pixels.
        frame.setLocationByPlatform(true);
        frame.setLocation(100,200);
        frame.setSize(250, 350);
        frame.setVisible(true);
    }
    
    public static void main(String[] args) {
    	// Swing windows are built on the event thread.
    	SwingUtilities.invokeLater(RadioButtonMenu::createAndShowGUI);
    }
    
}
