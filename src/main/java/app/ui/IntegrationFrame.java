/*
 * A standalone frame that shows a ToolkitProvider panel and registers itself with the AppState
 * singleton as both the active window and the controller. The constructor sizes the frame to 550
 * by 480, centers it, adds the panel and makes it visible, so constructing one displays it. main
 * installs fonts first and then builds the frame.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JFrame;

public class IntegrationFrame extends JFrame implements HasAction
{
    public ExecutionPanel getAction() {
        return contentPanel;
    }

    private ExecutionPanel contentPanel = new ToolkitProvider();

    public IntegrationFrame()
    {
        setTitle("Visual Paradigm Integration");
        AppState.getInstance().setActiveWindow(this);
        AppState.getInstance().setController(this);
        setSize(550, 480);
        Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
        // Center the frame on the screen
        setLocation((int)dimension.getWidth() / 2 - getWidth() / 2, (int)dimension.getHeight() / 2 - getHeight() / 2);
        // Center is the BorderLayout constraint, so the panel fills the content pane.
        getContentPane().add("Center", getAction());
        // Closing this frame ends the process.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // Visibility is set last, after size, position and content are in place.
        show();
    }

    public static void main(String params[])
    {
        FontDefaults.installFonts();
        new IntegrationFrame();
    }
}
