/*
 * Keeps the print preview's clip-mark setting in step with a toggle button. Each click copies the
 * selected state into the settings, repaints the preview, and sets the tooltip to describe what
 * the next click will do.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JToggleButton;

class ClipMarkToggleListener implements ActionListener {

    private final PrintPreview panel;

    @Override
    public void actionPerformed(ActionEvent event) {
        final AbstractButton source = (JToggleButton) event.getSource();
        panel.settings.setShowBorder(source.isSelected());
        panel.previewPane.repaint();
        if (source.isSelected()) {
            panel.clipMarksToggle.setToolTipText("Hide Clip Marks on Page");
        } else {
            panel.clipMarksToggle.setToolTipText("Show Clip Marks on Page");
        }
    }

    ClipMarkToggleListener(PrintPreview panel) {
        this.panel = panel;
    }
}
