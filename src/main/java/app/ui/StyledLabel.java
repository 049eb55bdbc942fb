/*
 * A JLabel that always uses MultiLineLabelUI; main shows a sample text containing a newline in a
 * small frame.
 */
package app.ui;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.plaf.LabelUI;

public class StyledLabel extends JLabel {

    public StyledLabel (Icon image){
    	super (image);
    }
	
    public StyledLabel(String s) {
	    super (s);	
    }
    
    public static void main(String [] args){
    	StyledLabel slb = new StyledLabel( "hello\nabcd");
    	
    	JFrame jf = new JFrame();    	
    	
    	jf.getContentPane().add( slb);
        
    	jf.setSize( 200, 200);
    	jf.setVisible( true);
    	jf.setDefaultCloseOperation (JFrame.EXIT_ON_CLOSE);
    }
    /**
     * The argument is ignored, so every look-and-feel update, including the one JLabel's
     * constructor triggers, still installs MultiLineLabelUI.
     */
    public void setUI (LabelUI mlui){
	   super.setUI( new MultiLineLabelUI());	
    }
}
