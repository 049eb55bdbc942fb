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
     * Order matters: the config is reset first, then the first entry is selected, and the refresh
     * shows that state.
     */
    public void actionPerformed(ActionEvent actionevent)
    {
        panel.configPanel.reset();
        panel.setSelectedIndex(0);
        panel.refresh();
    }

    ResetActionListener10(LayoutConfigPanel i)
    {
        panel = i;
    }
}
