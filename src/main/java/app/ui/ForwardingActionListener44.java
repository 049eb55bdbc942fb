package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A button ActionListener designed to invoke
 * the zoom() method on the PdfPreviewDialog's controller 
 */
 
class ForwardingActionListener44 implements ActionListener {
	
	private final PdfPreviewDialog owner;
	
    ForwardingActionListener44(PdfPreviewDialog dialog){
    	this.owner =  dialog;
    }
	
	public void actionPerformed(ActionEvent e) {
        // controller is read at click time, so a controller replaced after construction is the one
        // zoomed.
        this.owner.controller.zoom();
    }
	
}
