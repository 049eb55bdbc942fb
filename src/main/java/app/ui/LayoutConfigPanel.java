/*
 * Builds a dialog panel with a DiagramLayoutSettingsPanel for one diagram in the center and a
 * button bar below it. The constructor creates the settings panel before buildLayout adds it. Only
 * OK, Cancel and Help stay visible: OK is the default button and Cancel the cancel button. The
 * dialog packs itself once it is attached.
 */
package app.ui;

import java.awt.BorderLayout;

/**
 * Provides the user with a GUI to customize the
 * diagram layout specific settings
 */
public class LayoutConfigPanel 
	extends DelegatingPanel2
{
	private ButtonPanel buttonBar = new ButtonPanel ();
	
	DiagramLayoutSettingsPanel configPanel;
	
	public LayoutConfigPanel (AbstractDiagram diagramNode) {
		configPanel = new DiagramLayoutSettingsPanel (diagramNode);
		
		buildLayout ();
	}
	
	private void buildLayout () 	{
		buttonBar.addResetListener (new ResetButtonListener2 
			(this));
		
		buttonBar.addApplyListener (
			new ToolbarActionListener7 (
			this));
		buttonBar.addOkListener (
			new ResetActionListener10 (
			this));
		buttonBar.addCancelListener (
			new ModeActionListener8 (
			this));
		buttonBar.addHelpListener (
			new ExportActionListener2 (
			this));
		buttonBar.setResetVisible (false); buttonBar.setApplyVisible (false);
		
		setDefaultButton (buttonBar.getOkButton ());
		setCancelButton (buttonBar.getCancelButton ());
		
		setLayout (new BorderLayout ());
		add (configPanel, BorderLayout.CENTER);
		add (buttonBar, BorderLayout.SOUTH);
		
		setTitle (LanguageManager.getInstance ().translate ("Layout Configuration"));
		
		setChecked (true);
	}
	
	public void onAttached () {
		super.onAttached ();
		
		// pack runs after super.onAttached, on attach rather than in the constructor.
		pack ();
	}
}
