/*
 * A small standalone frame for manual testing. main shows it at 100,100, sized 300 by 300. It
 * holds a button, a slider and a scrollable text area at absolute positions. The button's listener
 * receives this frame, and setMessage replaces the text area's contents.
 */
package app.ui;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTextArea;

public class TestFrame extends HiddenFrame
{
	JButton handleButton = new JButton("get handle num");
    JSlider slider = new JSlider();
    JTextArea textArea;
    HiddenFrame self;
    public void setMessage(String p_strMsg)
    {
    	textArea.setText(p_strMsg);
    }
    
    public TestFrame()
    {
    	
    	super();
    	self = this;
    	
    	textArea = new JTextArea("eeeeeeeeeeeeeeee\neeeeeeeeeee");
    	handleButton.addActionListener(new ShowCoordinatesListener(this));
    		   	    	
        // With a null layout, each component shows only at the size and position set by setBounds.
        this.getContentPane().setLayout(null);
    	handleButton.setBounds(10, 10, 100, 100);
    	slider.setBounds(200, 200, 200, 50);
    	JScrollPane pane = new JScrollPane(textArea);
    	pane.setBounds(200, 10, 300, 300);
    	this.getContentPane().add(handleButton);
    	this.getContentPane().add(slider);
    	this.getContentPane().add(pane);
    	
    }

    public static void main(String[] args)
    {             
    	HiddenFrame task = new TestFrame ();
      task.setBounds(100, 100, 300, 300);
      task.setVisible(true);
    }
    
    JFrame window = this;
}
