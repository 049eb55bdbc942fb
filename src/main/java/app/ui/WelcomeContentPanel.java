/*
 * A plain panel whose only state is its WelcomeDialog, held in a final field set once at
 * construction.
 */
package app.ui;

import javax.swing.JPanel;

/**
 * Content panel of the first-start welcome dialog; it keeps the dialog it belongs to.
 */
class WelcomeContentPanel extends JPanel {
    private final WelcomeDialog owner;

    WelcomeContentPanel(WelcomeDialog owner) {
        this.owner = owner;
    }
}
