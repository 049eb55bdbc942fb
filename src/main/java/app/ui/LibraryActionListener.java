/*
 * Action listener that forwards every action event to the panel's editItem, ignoring the event's
 * contents.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LibraryActionListener implements ActionListener {
    private final ItemListPanel panel;

    /**
     * Constructor
     */
    LibraryActionListener(final ItemListPanel panelIn) {
	super();
	panel = panelIn;
    }

    /**
     * {@inheritDoc}
     */
    public void actionPerformed(final ActionEvent event) {
	panel.editItem();
    }
}
