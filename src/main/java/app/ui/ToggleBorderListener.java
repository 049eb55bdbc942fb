/*
 * Restyles whichever button fired, so one instance can serve several toggle buttons and then
 * repaint their AlignShapesDialogPanel.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.border.BevelBorder;

/**
 * Shows a toggle button's state by its border: lowered while selected, raised otherwise.
 */
class ToggleBorderListener implements ActionListener {
    private final AlignShapesDialogPanel panel;

    ToggleBorderListener(AlignShapesDialogPanel panel) {
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent e) {
        AbstractButton button = (AbstractButton) e.getSource();
        // A new BevelBorder is built on every action, and the source must be an AbstractButton.
        button.setBorder(new BevelBorder(button.isSelected() ? BevelBorder.LOWERED : BevelBorder.RAISED));
        panel.repaint();
    }
}
