/*
 * Action listener that switches the preview dialog to active mode 1 on every event; the event's
 * contents are ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModelActionListener implements ActionListener {
    private final PreviewDialog2 window;

    /**
     * {@inheritDoc}
     */
    public void actionPerformed(final ActionEvent event) {
	window.setActiveMode(1);
    }


    ModelActionListener(final PreviewDialog2 windowIn) {
	super();
	window = windowIn;
    }


}
