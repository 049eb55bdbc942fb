/*
 * Shows a 400 by 400 frame from launch; its message and boolean-change callbacks have empty
 * bodies, so they change nothing.
 */
package app.ui;

import javax.swing.JFrame;

/**
 * A UI demo frame implementing a BooleanListener.
 */
public class DemoFrame extends JFrame implements BooleanListener {

    public static void launch(String[] args) {
        DemoFrame frame = new DemoFrame();
        frame.setSize(400, 400);
        frame.show();
    }

	public void setMessage(String message) {
		
	}

    public void onChanged(boolean value) {

    }

}
