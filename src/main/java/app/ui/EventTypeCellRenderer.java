/*
 * List renderer that turns OperationImpl items into numbered text and passes all other values to
 * the default renderer unchanged.
 */
package app.ui;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Renders the flow-of-event items (OperationImpl) of ComboCellEditor4's combo in the text
 * SequenceCellRenderer uses in tables: "5. login (Actor)"; null is "0. (None)".
 */
public class EventTypeCellRenderer extends DefaultListCellRenderer {

    public Component getListCellRendererComponent(JList list, Object value, int index,
            boolean isSelected, boolean cellHasFocus) {
        Object text = value;
        if (value == null) {
            text = "0. (None)";
        } else if (value instanceof OperationImpl) {
            OperationImpl item = (OperationImpl) value;
            int eventType = item.getIntProperty("eventType");
            // Stored sequence numbers start at 0, so sequenceNumber 0 is shown as 1.
            int number = 1 + item.getIntProperty("sequenceNumber");
            String name = item.getStringProperty("value");
            String type = eventType == 1 ? "Actor" : (eventType == 2 ? "System" : "None");
            // Example: sequenceNumber 2, eventType 2 and no value give "3. (System)". Any
            // eventType other than 1 or 2 is shown as None.
            text = name != null ? number + ". " + name + " (" + type + ")" : number + ". (" + type + ")";
        }
        return super.getListCellRendererComponent(list, text, index, isSelected, cellHasFocus);
    }
}
