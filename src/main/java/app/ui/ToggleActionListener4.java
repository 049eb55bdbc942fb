package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToggleActionListener4 implements ActionListener {
    private final ModelToolBar owner;

    ToggleActionListener4(ModelToolBar owner) {
        this.owner = owner;
    }

    /**
     * Every action calls project.put with null and true: the whole project, clean (Total Sync).
     */
    public void actionPerformed(ActionEvent event) {
        owner.project.put(null, false);
    }
}
