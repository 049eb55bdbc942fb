/*
 * Action handler that applies the options editor's changes and stores useNextTimeBox's state as
 * the validity of the project's Java options. It then calls setSpacing(0) and isSelectedState.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JavaOptionAction implements ActionListener
{
    private final AdvanceOptionsPanel dialog;

    public void actionPerformed(ActionEvent actionevent)
    {
        dialog.optionsEditor.applyChanges();
        dialog.project.getLanguageOptions("Java").setValid(dialog.useNextTimeBox.isSelected());
        dialog.setSpacing(0);
        dialog.isSelectedState();
    }

    JavaOptionAction(AdvanceOptionsPanel advanceoptionspanel)
    {
        dialog = advanceoptionspanel;
    }
}
