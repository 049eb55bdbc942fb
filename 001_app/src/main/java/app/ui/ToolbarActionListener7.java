package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarActionListener7 implements ActionListener {
    private final LayoutConfigPanel owner;

    /**
     * Any action applies the owner's config panel.
     */
    public void actionPerformed(ActionEvent actionEvent) {
        owner.configPanel.apply();
    }

    ToolbarActionListener7(LayoutConfigPanel owner) {
        this.owner = owner;
    }
}
