package app.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class FocusLostListener3 implements FocusListener {
    private final TemplateOptionsPanel owner;

    /**
     * FocusLost callback method.
     * 
     * @param event
     *            event object
     */
    public void focusLost( FocusEvent event ) {
        // Validation of the import file runs each time focus is lost; gaining focus does nothing.
        owner.validateImportFile();
    }

    /**
     * Unused focus gained callback implementation.
     * 
     * @param event
     */
    public void focusGained( FocusEvent event ) {
    }

    /**
     * @param snippetsPanel
     */
    FocusLostListener3( TemplateOptionsPanel snippetsPanel ) {
        super();
        owner = snippetsPanel;
    }
}
