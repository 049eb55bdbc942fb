/*
 * Keeps the options panel's shape point card layout in step with its round radio button: on any
 * state change, the "AnimImage" card is shown while it is selected, otherwise the "Image" card.
 */
package app.ui;

import java.awt.CardLayout;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class ImageCardListener implements ChangeListener {

    public void stateChanged(ChangeEvent e) {
        CardLayout cl = (CardLayout) (panel.shapePointCards.getLayout());
        if (panel.roundRadio.isSelected())
            cl.show(panel.shapePointCards, "AnimImage");
        else
            cl.show(panel.shapePointCards, "Image");
    }

    ImageCardListener(ConnectorOptionsPanel optionsPanel) {
        panel = optionsPanel;
    }

    private final ConnectorOptionsPanel panel;
}
