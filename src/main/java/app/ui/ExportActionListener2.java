/*
 * Button handler that opens help for the label of the owning settings panel's config panel; the
 * event itself is ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExportActionListener2
    implements ActionListener
{

    private final LayoutConfigPanel owner;

    public void actionPerformed(ActionEvent event)
    {
        HelpLauncher.getInstance().showHelp(owner.configPanel.getLabel());
    }

     ExportActionListener2(LayoutConfigPanel dialogDiagramSettings)
    {
        owner = dialogDiagramSettings;
    }
}
