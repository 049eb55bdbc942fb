/*
 * Shows an ExecutionStatus as its name beside a centred status text whose foreground comes from
 * ExecutionStatus.colorForStatus. It also registers a ColorLabelUpdater2 built with this object as
 * the status's listener.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class StatusLabelPanel {
    JLabel valueLabel = new JLabel();

    private JLabel titleLabel = new JLabel();

    /**
     * Builds a new panel on each call but reuses the same two labels; a Swing component has only
     * one parent, so a second call moves them into the new panel.
     */
    public JComponent createPanel() {
        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout());

        this.valueLabel.setPreferredSize(new Dimension(70, 25));

        panel.add("Center", this.titleLabel);
        panel.add("East", this.valueLabel);
        panel.setPreferredSize(new Dimension(300, 23));

        return panel;
    }

    public StatusLabelPanel(ExecutionStatus status) {
        this.titleLabel.setText(status.getName());
        this.valueLabel.setText(status.getStatus());
        this.valueLabel.setOpaque(true);
        this.valueLabel.setForeground(ExecutionStatus.colorForStatus(status.getStatus()));

        this.valueLabel.setHorizontalAlignment(SwingConstants.CENTER);

        status.setListener(new ColorLabelUpdater2(this));
    }
}
