/*
 * On focus gain, records both separation fields as base values; on focus loss with the ratio lock
 * checked, recomputes the vertical value from the horizontal one.
 */
package app.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class FocusHandler implements FocusListener {
	    
	private final DiagramLayoutSettingsPanel owner;
	
	FocusHandler(DiagramLayoutSettingsPanel diagramlayoutsettingspanel){
		owner=diagramlayoutsettingspanel;
	}
	
	public void focusLost(FocusEvent e) {
		if(owner.lockRatioBox.isSelected()){
			owner.updateVerticalFromHorizontal();
		}
	}
	
	public void focusGained(FocusEvent e) {
		try{
			owner.verticalBase=Integer.parseInt(owner.verticalSeparationField.getText());
			owner.horizontalBase=Integer.parseInt(owner.horizontalSeparationField.getText());
		}
		catch(Exception exc){
			owner.verticalBase=0;
		}
	}
}
