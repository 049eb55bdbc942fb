/*
 * Shows one hello button in a flow-layout frame that is disposed when closed.
 */
package app.ui;

import java.awt.FlowLayout;

import javax.swing.JButton;

public class HelloFrame extends RenderFrame {
	public HelloFrame() {
		getContentPane().setLayout( new FlowLayout());
		getContentPane().add( new JButton( "hello"));
		setDefaultCloseOperation( DISPOSE_ON_CLOSE);
	}
}
