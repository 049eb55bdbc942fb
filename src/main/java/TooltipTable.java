/*
 * Table whose tooltip text is computed for each mouse event by the panel's findItemAt.
 */
import java.awt.event.MouseEvent;

import javax.swing.JTable;

class TooltipTable extends JTable {
    private final ResetOptionsPanel provider;

    public String getToolTipText(MouseEvent event) {
        return provider.findItemAt(event);
    }

    TooltipTable(ResetOptionsPanel panel) {
        provider = panel;
    }
}
