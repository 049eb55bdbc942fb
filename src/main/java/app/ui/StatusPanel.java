package app.ui;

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
     * getPreferredSize always returns this fixed 10 by 20 size, whatever text the label holds.
     */
    private static final Dimension PREFERRED_SIZE = new Dimension(10, 20);

    private JLabel statusLabel;

    StatusPanel() {
        init();
    }

    private void init() {
        setLayout(new BorderLayout());
        // Placing the label in CENTER makes it fill the whole panel.
        add(BorderLayout.CENTER, createStatusLabel());
    }

    public void setStatus(String text) {
        // Relies on the label built by init, which the constructor runs.
        statusLabel.setText(text);
    }

    public Dimension getPreferredSize() {
        return PREFERRED_SIZE;
    }

    private Component createStatusLabel() {
        // Starts as a single left-aligned space and gets a lowered bevel border.
        statusLabel = new JLabel(" ", SwingConstants.LEFT);
        statusLabel.setBorder(
                BorderFactory.createBevelBorder(BevelBorder.LOWERED));
        return statusLabel;
    }

}
