package selrerio;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Panel with one button per food found for a hall and meal; clicking shows its details.
 */
public class MenuGUI extends JPanel implements ActionListener {
	
	private String diningHall;
	private String meal;
	public int numberOfMeals;
	private JButton button;
	private JPanel buttonPanel;
	private FoodFinder foodfinder;
	public Food[] foods;
	public String[] foodNames; 
	
	public MenuGUI(String d, String m) {
        super(new BorderLayout());
        diningHall = d;
        meal = m;
        
        getFoods(diningHall, meal);
        
        // After a message or an error foods is empty, as the finder found none.
        numberOfMeals = foods.length;        
        
        //Create a panel that uses GridLayout.
        buttonPanel = new JPanel(new GridLayout(0, 1));
        
        buttonPanel.add(new Label("Click a meal to see the nutritional information:"));
        for (int i = 0; i < numberOfMeals; i++) {
            button = new JButton(foodNames[i], null);
            button.setVerticalTextPosition(AbstractButton.CENTER);
            button.setHorizontalTextPosition(AbstractButton.CENTER);
            // The command is the item's index, parsed back in actionPerformed to pick the Food.
            button.setActionCommand(""+i);
            button.addActionListener(this);
            button.setToolTipText(foods[i].getStringVersion());
            buttonPanel.add(button);
        }
        
       
        //Put the panel on the left side:
        add(buttonPanel, BorderLayout.LINE_START);
        setBorder(BorderFactory.createEmptyBorder(20,20,20,20));
	}
	
	public void getFoods(String hall, String m) { 
		foodfinder = new FoodFinder();
		                         
		diningHall = hall;
		meal = m; 
		
		try { 
			String answer = foodfinder.FindFood(diningHall, meal); 
			// Anything but "end" tells the user why there is no menu, e.g. straz on a weekend.
			if (!answer.equals("end")) {
				JOptionPane.showMessageDialog(null, answer);
			}
		}
		
		catch (Exception e) { 
			// After the message, execution continues and reads whatever results the finder holds.
			JOptionPane.showMessageDialog(null, "An error has occurred. Please make sure you are connected\nto the Internet, and try again!");
		}
		
    	foods = foodfinder.getFoodObjects();
    	foodNames = foodfinder.getFoodNames();
    	numberOfMeals = foods.length; 
    	
	}

	@Override
    public void actionPerformed(ActionEvent e) {
    	String temp = e.getActionCommand();
    	int arrayPosition = Integer.parseInt(temp);
    	JOptionPane.showMessageDialog(null, foods[arrayPosition].getStringVersion());
    }
	
    /**
     * Create the GUI and show it.
     */
    public void createAndShowGUI(String d, String m) throws Exception {
    	
    	// The title uses this instance's fields, while the content pane is built from d and m.
    	String title = diningHall + " " + meal;
    	//Create and set up the window.
        JFrame frame = new JFrame(title);
        // Disposes only this window; the selection window stays open.
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

        //Create and set up the content pane.
        JComponent newContentPane = new MenuGUI(d, m);
        newContentPane.setOpaque(true); //content panes must be opaque
        frame.setContentPane(newContentPane);
        frame.pack(); 
        frame.setVisible(true);
    }
	
}
