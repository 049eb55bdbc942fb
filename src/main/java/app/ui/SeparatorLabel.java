/*
 * Opaque label with an etched border, used as a thin divider: its one-space text sets the natural
 * height, then its preferred width is forced to 2 pixels.
 */
package app.ui;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.border.EtchedBorder;

class SeparatorLabel extends JLabel {
    private final PrintPreview
            finit;

    public SeparatorLabel(PrintPreview init) {
        super(" ");
        finit = init;
        setBorder(
                new EtchedBorder());
        int pw = 2;
        setPreferredSize(
                new Dimension(pw, getPreferredSize().height));
        setOpaque(true);
    }
}
