/*
 * Button listener that asks its template parameters panel to add a parameter, whatever the event
 * holds.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NotifyActionListener implements ActionListener {
    private final TemplateParametersPanel owner;

    NotifyActionListener(TemplateParametersPanel owner) {
        this.owner = owner;
    }

    /**
     * Any action adds a new template parameter through the owner.
     */
    public void actionPerformed(ActionEvent e) {
        owner.addParameter();
    }
}
