/*
 * Switches the frame's content between two cards. setState installs the menu bar that
 * ModelRegistry gives for the state and sets the workspace mode to 2 for state 2 and to 1
 * otherwise. It builds the cards once, on the first call, with the tool panel keyed "1" and the
 * text panel keyed "2", so both setters must run before that call. A change of card deactivates
 * the old one, then calls initContent, show, refresh and activate on the new one.
 */
package app.ui;

import java.awt.CardLayout;
import java.util.Hashtable;

import javax.swing.JFrame;
import javax.swing.JMenuBar;

public class MainFrame11 extends JFrame implements ValueStateSource
{
	
	private ViewNodeBase currentPanel;
	private ViewNodeBase textPanel;
	private boolean cardsBuilt = false;
	private Hashtable panels = new Hashtable();
	private CardLayout cardLayout;
	private ViewNodeBase toolPanel;

	/**
	 * @param toolPanel The toolPanel to set.
	 */
	public void setToolPanel(ViewNodeBase toolPanel) 
	{
		this.toolPanel = toolPanel;
	}

	/**
	 * Builds the card layout holding the tool panel and the text panel.
	 */
	private void buildCards() 
	{
		cardLayout = new CardLayout();
		this.getContentPane().setLayout(cardLayout);
		this.getContentPane().removeAll();
		panels.clear();
		String key1 = String.valueOf(1);
		String key2 = String.valueOf(2);
		panels.put(key1,toolPanel);
		panels.put(key2,textPanel);
		this.getContentPane().add(key1, toolPanel);
		this.getContentPane().add(key2, textPanel);
	}
	/**
	 * Always reports 0, whatever state was last set.
	 */
	public int getState() {
		return 0;
	}
	/**
	 * @param textPanel The textPanel to set.
	 */
	public void setTextPanel(ViewNodeBase textPanel) {
		this.textPanel = textPanel;
	}

	
    
	public void setState(int state) {
		JMenuBar menuBar = ModelRegistry.getInstance().getSlot(state);
		this.setJMenuBar(menuBar);	
		try
		{

			if (state == 2)
			{

				WorkspaceSettings.getInstance().setMode(2);
			}
			else
			{

				WorkspaceSettings.getInstance().setMode(1);
			}
		}
		catch (Exception e)
		{

			// A failure while setting the mode is logged at debug level and does not stop the card
			// switch.
			Log.logStackTraceDebug(e);
		}

		if (!cardsBuilt)
		{
			
			buildCards();
			cardsBuilt = true;
		}
		String key = String.valueOf(state);
		// Both panels must be ViewNodeBase instances, or this cast throws.
		ViewNodeBase card = (ViewNodeBase) panels.get(key);
		// A state other than 1 or 2 has no card, and a card that is already shown is not switched
		// again, but the menu bar and mode above are still applied.
		if (card != null)
		{

			if (card != currentPanel){
				if (currentPanel != null){
					currentPanel.deactivate();
				}
				
				card.initContent();
				cardLayout.show(this.getContentPane(), String.valueOf(state));
				card.refresh();
				if (card != null){
					card.activate();
				}
				currentPanel = card;
				
			}
		}
	}
}
