/*
 * Non-floating toolbar tied to a MainController, laid out left to right with 1-pixel gaps and
 * marked with a sunken light-gray bar.
 */
package app.ui;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Graphics;

import javax.swing.JToolBar;
import javax.swing.UIManager;

public class FrameToolBar extends JToolBar {

    private MainController frame;

    public FrameToolBar(MainController frame, String s) {

        super(s);

        this.frame = frame;

        super.setFloatable(false);

        setBackground(UIManager.getColor("ToolBar.background"));

        setLayout(new FlowLayout(FlowLayout.LEFT, 1, 0));
    }

    public MainController getFrame() {
        return frame;
    }

    public void paint(Graphics g) {
        super.paint(g);

        g.setColor(Color.lightGray);
        // Drawn after the normal painting, at x 0 and 4 pixels down, with a height argument of
        // getHeight() minus 9, so a 30-pixel toolbar gets 21.
        g.draw3DRect(0, 4, 1, this.getHeight() - 9, false);
    }

}
