/*
 * Overrides only setValue, so colours, selection and borders remain DefaultTableCellRenderer's;
 * values that are not options pass through unchanged.
 */
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Name column of an options table: an option shows its caption, anything else its text.
 */
public class StatusCellRenderer extends DefaultTableCellRenderer {

    protected void setValue(Object value) {
        super.setValue(value instanceof ItemDescriptor ? ((ItemDescriptor) value).getCaption() : value);
    }
}
