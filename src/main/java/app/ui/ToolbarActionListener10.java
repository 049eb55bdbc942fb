/*
 * Asks the font chooser it was built with to refresh its preview on every action event it
 * receives.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarActionListener10 implements ActionListener {
    private final FontChooserPanel owner;

    ToolbarActionListener10(FontChooserPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        owner.updatePreview();
    }
}
