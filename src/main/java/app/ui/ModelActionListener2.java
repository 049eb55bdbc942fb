/*
 * Action listener that asks the shape pack panel to remove its selected shapes whenever an action
 * fires; the event itself is unused.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModelActionListener2 implements ActionListener {
    private final ShapePackPanel model;

    /**
     * {@inheritDoc}
     */
    public void actionPerformed(final ActionEvent event) {
	model.removeSelectedShapes();
    }


    ModelActionListener2(final ShapePackPanel modelIn) {
	super();
	model = modelIn;
    }

}
