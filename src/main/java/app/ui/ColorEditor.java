/*
 * Option item that applies a chosen color as the foreground of its DiagramElement3 children and
 * reports the first child's foreground as its default value.
 */
package app.ui;

import java.awt.Color;
import java.util.Enumeration;

class ColorEditor extends OptionItem2 {
    private final ShapePropertiesPanel panel;

    public Object getDefaultValue() {
        if (getChildren().size() > 0) {
            return ((DiagramElement3) getChildren().firstElement()).getForeground();
        }
        return null;
    }

    public void setValue(Object value) {
        // The panel is flagged as updating for the whole loop, and the finally block clears the
        // flag whichever way the method ends.
        panel.setUpdating(true);
        try {
            if (value instanceof Color) {
                Color item = (Color) value;
                // Children that are not DiagramElement3 are skipped; each match is recolored and
                // refreshed in turn.
                Enumeration e = getChildren().elements();
                while (e.hasMoreElements()) {
                    Object o = e.nextElement();
                    if (o instanceof DiagramElement3) {
                        DiagramElement3 diagramElement = (DiagramElement3) o;
                        diagramElement.setForeground(item);
                        diagramElement.refresh();
                    }
                }
            }
        } catch (Exception e3) {
            // Any exception ends the loop quietly, so children already handled stay recolored and
            // the rest keep their old color.
            return;
        } finally {
            panel.setUpdating(false);
        }
    }

    ColorEditor(ShapePropertiesPanel panel2, String text, TableListPanel panel3) {
        super(text, panel3);
        panel = panel2;
    }
}
