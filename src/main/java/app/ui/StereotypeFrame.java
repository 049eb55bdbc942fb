/*
 * Standalone test frame: main shows a window with one Stereotype button. Fonts are installed
 * before the button is built, and closing the window is handled by ApplicationCloseListener.
 */
package app.ui;

import javax.swing.JButton;
import javax.swing.JFrame;

public class StereotypeFrame extends JFrame {
    public static void main(String[] args) {
        StereotypeFrame frame = new StereotypeFrame();
        frame.show();
    }

    public StereotypeFrame() {
        FontDefaults.installFonts();
        addWindowListener(new ApplicationCloseListener(this));

        JButton stereotype = new JButton("Stereotype");
        stereotype.addActionListener(new NoOpActionListener6(this));

        getContentPane().add(stereotype);
    }
}
