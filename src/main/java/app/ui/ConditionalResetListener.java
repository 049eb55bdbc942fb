package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConditionalResetListener implements ActionListener {
    private final TemplateDialog owner;

    /**
     * Callback of the OK button.
     * 
     * @param event
     *            the event
     */
    public void actionPerformed( ActionEvent event ) {
        // The dialog closes with OK only when the template could be saved.
        if ( owner.view.save() ) {
            owner.setSpacing( 0 );
            owner.isSelectedState();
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
