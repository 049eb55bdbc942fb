/*
 * An action listener that passes a check box menu item's state to LogPanel.setDisplayTime on every
 * toggle.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

/**
 * The log panel's "Display Time" item: its check state becomes the panel's displayTime flag.
 */
class ToggleActionListener5 implements ActionListener {
    private final LogPanel panel;

    ToggleActionListener5(LogPanel panel) {
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent e) {
        // The source must be a JCheckBoxMenuItem, or this cast throws.
        JCheckBoxMenuItem item = (JCheckBoxMenuItem) e.getSource();
        panel.setDisplayTime(item.isSelected());
    }
}
