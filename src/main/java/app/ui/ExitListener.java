/*
 * Menu listener that disposes the analyzer frame and then ends the JVM with status 0.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * File > Exit of the project analyzer: ends the JVM, as closing its frame does.
 */
class ExitListener implements ActionListener {

    private final ProjectAnalyzerFrame frame;

    public void actionPerformed(ActionEvent e) {
        // The frame is disposed before System.exit ends the process.
        frame.dispose();
        System.exit(0);
    }

    ExitListener(ProjectAnalyzerFrame frame) {
        this.frame = frame;
    }
}
