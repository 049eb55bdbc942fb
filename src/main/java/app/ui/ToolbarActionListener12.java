package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** 
Restores the default settings of the panel. <br/>
*/
 
class ToolbarActionListener12 implements ActionListener {

	
	/**
	 * Action performed.
	 *
	 * @param event the event
	 */
	public void actionPerformed (ActionEvent event ) {        panel.confirmAndClose ();  }
 
	/**
	 * Instantiates a new toolbar action listener12.
	 *
	 * @param gradientselectionpanel the gradientselectionpanel
	 */
	ToolbarActionListener12 (GradientFillPanel gradientselectionpanel ) {   panel = gradientselectionpanel ; }

	/** Panel for selecting gradient type, angle, and color. */
	private final GradientFillPanel panel;

}
