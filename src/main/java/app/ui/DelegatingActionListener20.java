/*
 * Hands every action event on to editSelected of the panel that owns it; the event itself is
 * ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener20 implements ActionListener {
    private final ElementTablePanel delegate;

    public void actionPerformed(ActionEvent event) {
        delegate.editSelected();
    }

    DelegatingActionListener20(ElementTablePanel delegate) {
        this.delegate = delegate;
    }
}
