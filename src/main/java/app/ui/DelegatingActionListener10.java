/*
 * Any action event makes the text menu select index 4, whatever control fired it.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener10 implements ActionListener {
    private final TextMenu menu;

    DelegatingActionListener10(TextMenu menu) {
        this.menu = menu;
    }

    public void actionPerformed(ActionEvent evt) {
        this.menu.selectIndex(4);
    }
}
