package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener54 implements ActionListener {
    private final MainWindow owner;

    /**
     * Rebuilds the main window's project menu items every time this action fires.
     */
    public void actionPerformed(ActionEvent e) {
        owner.projectMenu.createProjectItems();
    }

    RefreshActionListener54(MainWindow mainFrame) {
        owner = mainFrame;
    }
}
