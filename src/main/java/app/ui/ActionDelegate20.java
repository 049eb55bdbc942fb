/*
 * Button listener that closes the owning AboutDialog whenever its action fires, whatever the
 * event's source.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionDelegate20 implements ActionListener {
    private final AboutDialog owner;

    ActionDelegate20(AboutDialog about) {
        owner = about;
    }

    public void actionPerformed(ActionEvent e) {
        owner.close();
    }

}
