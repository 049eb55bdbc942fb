package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SettingsActionListener implements ActionListener {
    private final ClassMenuExtension owner;

    SettingsActionListener(ClassMenuExtension n) {
        this.owner = n;
    }

    public void actionPerformed(ActionEvent e) {
        // Any action fires the fixed key "0rl" on the menu's element.
        owner.element.fireBackgroundChanged("0rl");
    }

}
