/*
 * A transparent, disabled text pane with no border, so only its text shows.
 */
package app.ui;

import javax.swing.JTextPane;

class NoBorderTextPane extends JTextPane {
    
    private final HeaderFooterPanel owner;
    
    public NoBorderTextPane(final HeaderFooterPanel owner) {
        this.owner = owner;
        setOpaque(false);
        setEnabled(false);
        setBorder(null);
    }
}
