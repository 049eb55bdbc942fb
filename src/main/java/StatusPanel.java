/*
 * Shows a one-line status message in a lowered-bevel label that fills a panel with a fixed
 * preferred size.
 */
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

class StatusPanel extends JPanel {

    /**
     * getPreferredSize returns this object as it is, so any layout that asks gets 10 by 20
     * whatever the message length.
     */
    private static final Dimension PREFERRED_SIZE = new Dimension(10, 20);

    private JLabel messageLabel;

    StatusPanel() {
        initLayout();
    }

    private void initLayout() {
        setLayout(new BorderLayout());
        add(BorderLayout.CENTER, createMessageLabel());
    }

    public void setMessage(String message) {
        messageLabel.setText(message);
    }

    public Dimension getPreferredSize() {
        return PREFERRED_SIZE;
    }

    private Component createMessageLabel() {
        // Starts with a space instead of no text, so the label has a text line's height before any
        // message is set.
        messageLabel = new JLabel(" ", SwingConstants.LEFT);
        messageLabel.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
        return messageLabel;
    }
}
