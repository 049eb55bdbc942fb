/*
 * A button that takes its tooltip from the owning panel and, after its normal painting, lets the
 * panel draw a bevel over it.
 */
import java.awt.Graphics;
import java.awt.event.MouseEvent;

import javax.swing.JButton;

class ToolTipButton2 extends JButton  {

	private final DropDownPanel owner;

	public String getToolTipText(MouseEvent event) {
		return owner.getToolTipText();
	}
	ToolTipButton2 (DropDownPanel owner){
		this.owner = owner;
	}
	public void paint( Graphics g ) { 
		super.paint( g);
		owner.paintMainBevel(g);
		 
	} 
	
}
