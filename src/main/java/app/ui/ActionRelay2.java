/*
 * Relays each action event to the owning features panel's editAttribute call and ignores the
 * event's contents.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionRelay2 implements ActionListener
{
    private final ClassifierFeaturesPanel parentDialog;

    public void actionPerformed(ActionEvent event)
    {
        parentDialog.editAttribute();
    }

    ActionRelay2(ClassifierFeaturesPanel myDialog) {
        parentDialog = myDialog;
    }
}
