package app.ui;

import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.plaf.basic.BasicRadioButtonMenuItemUI;

/**
 * Used to draw UI to show the state of a radio menu item as either checked or
 * unchecked.
 */
public class CheckedRadioMenuItemUI
	extends BasicRadioButtonMenuItemUI
{
	/**
	 * Loaded once per class and shared by every menu item using this UI.
	 */
	private static final Icon disabledCheckedIcon;
	private static final Icon checkedIcon;
	private static final Icon disabledUncheckedIcon;
	private static final Icon uncheckedIcon;
	
// --------------------------------
// static initializer
//---------------------------------
//{{{  static initializer
	static
	{
		ResourceLoader loader = ResourceLoader.getSharedInstance ();
		checkedIcon = loader.getResourceIcon ("images/checkedRadio.gif");
		uncheckedIcon = loader.getResourceIcon ("images/uncheckedRadio.gif");
		disabledCheckedIcon = loader.getResourceIcon ("images/d_checkedRadio.gif");
		disabledUncheckedIcon = loader.getResourceIcon ("images/d_uncheckedRadio.gif");
	}
//}}}
// ---------------------------
// public methods
//---------------------------
//{{{  paint
	public void paint (Graphics g, JComponent c)
	{
		JRadioButtonMenuItem check = (JRadioButtonMenuItem) c;
	
		/*
		** Display proper icon depending on selected state
		*/
		if (check.isSelected()) {
		    // checkIcon is set before super.paint so the base painter draws the icon for the
		    // current selected and enabled state. It is recomputed on each paint because the
		    // item's state can change between paints.
		    if (check.isEnabled()) {
		    	checkIcon = checkedIcon;	
		    }
		    else {
		    	checkIcon = disabledCheckedIcon;	
		    }
		} else if (check.isEnabled()) {
		    checkIcon = uncheckedIcon;	
		} 
		else {
			checkIcon = disabledUncheckedIcon;	
		}
	
		super.paint(g,c);
    	}
//}}}
}
