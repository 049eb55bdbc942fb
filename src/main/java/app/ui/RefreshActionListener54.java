package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener54 implements ActionListener {
    private final MainWindow owner;

    /**
     * Switches to the print view through the window's project handler every time this action fires.
     */
    public void actionPerformed(ActionEvent e) {
        owner.projectHandler.print();
    }

    RefreshActionListener54(MainWindow mainFrame) {
        owner = mainFrame;
    }
}
