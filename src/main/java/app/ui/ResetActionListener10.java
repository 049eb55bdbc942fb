package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Referenced classes of package app.ui:
//            LayoutConfigPanel

class ResetActionListener10
    implements ActionListener
{

    private final LayoutConfigPanel panel;

    /**
     * OK: the settings are saved first, then the panel closes with the OK result (0).
     */
    public void actionPerformed(ActionEvent actionevent)
    {
        panel.configPanel.saveSettings();
        panel.setSpacing(0);
        panel.isSelectedState();
    }

    ResetActionListener10(LayoutConfigPanel i)
    {
        panel = i;
    }
}
