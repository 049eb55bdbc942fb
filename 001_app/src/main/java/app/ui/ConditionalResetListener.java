package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConditionalResetListener implements ActionListener {
    private final TemplateDialog owner;

    /**
     * Callback to perform the reset operation.
     * 
     * @param event
     *            the event
     */
    public void actionPerformed( ActionEvent event ) {
        // Resets only when the view is modified. The selection goes back to index 0 before the
        // state reset.
        if ( owner.view.isModified() ) {
            owner.setSelectedIndex( 0 );
            owner.resetState();
        }
    }

    /**
     * ConditionalResetListener constructor.
     * 
     * @param owner
     *            the owner dialog
     */
    ConditionalResetListener( TemplateDialog owner ) {
        super();
        this.owner = owner;
    }
}
