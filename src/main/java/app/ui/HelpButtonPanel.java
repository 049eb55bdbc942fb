/*
 * Provides a toolbar section holding one help button, and tracks one attached item by registering
 * itself as that item's target.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JButton;

/**
 * Toolbar section holding the help button.
 */
public class HelpButtonPanel extends ReorderableToolBar {

	private JButton helpButton;

	private static final String helpLabel = "Help";

	/**
	 * Currently attached item.
	 */
	Resettable selection;

	public void setItem(DiagramAction3 item) {
		// Detaches the previous item first. The new item must be a Resettable or null because it
		// is cast, and a non-null item gets one stateChanged call right away.
		if (this.selection != null) {
			this.selection.setTarget(null);
		}
		this.selection = (Resettable) item;
		if (this.selection != null) {
			selection.setTarget(this);
			stateChanged(selection);
		}
	}

	public DiagramAction3 getItem() {
		return this.selection;
	}

	public HelpButtonPanel(MainToolbar toolbar) {
		super(toolbar);
		add(createHelpButton());
	}

	public String getTitle() {
		return helpLabel;
	}

	public void stateChanged(DiagramAction3 item) {}

	private Component createHelpButton() {
		// "Help" serves both as the section title and as the key translated for the tooltip.
		helpButton = getCanvas().createButton(Icons5.HELP_ICON);
		helpButton.setToolTipText(LanguageManager.getInstance().translate(helpLabel));
		helpButton.addActionListener(new ReloadActionListener8(this));
		return helpButton;
	}
}
