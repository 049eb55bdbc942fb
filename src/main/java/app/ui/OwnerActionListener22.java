/*
 * Closes the language name dialog on any action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OwnerActionListener22 implements ActionListener {
    private final LanguageNameDialog owner;

    public void actionPerformed(ActionEvent evt) {
        owner.dismiss();
    }

    OwnerActionListener22(LanguageNameDialog owner) {
        this.owner = owner;
    }
}
