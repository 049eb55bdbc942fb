package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class FocusCommitAdapter extends FocusAdapter {

    private final CodeStylePanel2 owner;

    FocusCommitAdapter(CodeStylePanel2 owner) {
        this.owner = owner;
    }

    /**
     * Indicates that the model should be updated immediately.
     *
     * @param event the focus lost event
     */
    public void focusLost(FocusEvent event) {
        // Losing focus writes the panel's values to the model straight away.
        owner.applyToModel();
    }

}
