package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JavaOptionAction implements ActionListener
{
    private final AdvanceOptionsPanel dialog;

    public void actionPerformed(ActionEvent actionevent)
    {
        // The editor is committed first, then the checkbox is stored under the "Java" options,
        // then result 0 is set and the dialog closes.
        dialog.optionsEditor.commit();
        dialog.project.getOptions("Java").setUseNextTime(dialog.useNextTimeBox.isSelected());
        dialog.setResult(0);
        dialog.closeDialog();
    }

    JavaOptionAction(AdvanceOptionsPanel advanceoptionspanel)
    {
        dialog = advanceoptionspanel;
    }
}
