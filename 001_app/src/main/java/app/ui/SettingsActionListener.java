package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SettingsActionListener implements ActionListener {
    private final ClassMenuExtension owner;

    SettingsActionListener(ClassMenuExtension n) {
        this.owner = n;
    }

    public void actionPerformed(ActionEvent e) {
        // Any action calls update on the owner's settings with the fixed key "0rl".
        owner.settings.update("0rl");
    }

}
