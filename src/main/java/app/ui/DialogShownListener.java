/*
 * Component listener that sets the dialog's value back to JOptionPane.UNINITIALIZED_VALUE each
 * time the component is shown.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JOptionPane;

// Referenced classes of package app.ui:
//            Dialogs

class DialogShownListener extends ComponentAdapter
{

    private final Dialogs dialog;

    public void componentShown(ComponentEvent componentevent)
    {
        dialog.setValue(JOptionPane.UNINITIALIZED_VALUE);
    }

    DialogShownListener(Dialogs i)
    {
        dialog = i;
    }
}
