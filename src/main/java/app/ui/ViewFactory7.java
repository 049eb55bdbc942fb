/*
 * itemAt builds a new 400 by 400 frame on each call, titled Print and wrapping a button labelled
 * hello, passing the index to its decorator.
 */
package app.ui;

import javax.swing.JButton;

public class ViewFactory7 extends ItemList7 {
	private MainController host;

	public NonClientFrame itemAt(int i) {
		JButton jbutton = new JButton("hello");
		NonClientFrame nonclientframe = new NcWindowDecorator(jbutton, i);
		nonclientframe.setTitle("Print");
		nonclientframe.setSize(400, 400);
		return nonclientframe;
	}

	public ViewFactory7(MainController maincontroller) {
		host = maincontroller;
	}
}
