/*
 * Hosts a ShapePackPanel in a top-level window so the panel can run on its own.
 */
package app.ui;

import javax.swing.JFrame;

/**
 * Stand-alone window of the shape pack panel, opened by ShapePackPanel.main.
 */
class ShapePackFrame extends JFrame {

    ShapePackFrame() {
        super("Shape Pack");
        // Closing this window ends the whole JVM.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        getContentPane().add(new ShapePackPanel());
    }
}
