/*
 * Background row in the shape properties table. It reads the fill from the first selected element
 * and writes a chosen Color to every DiagramElement3 among its children.
 */
package app.ui;

import java.awt.Color;
import java.util.Enumeration;

/**
 * The "Background" row of the shape properties table; the twin of ColorEditor for the fill colour.
 */
class ColorPropertyAdapter extends OptionItem2 {
    private final ShapePropertiesPanel panel;

    public Object getDefaultValue() {
        // With no children there is no default, and the first child must be a DiagramElement3.
        if (getChildren().size() > 0) {
            return ((DiagramElement3) getChildren().firstElement()).getBackground();
        }
        return null;
    }

    public void setValue(Object value) {
        // The finally block clears the flag on every path, including the early return.
        panel.setUpdating(true);
        try {
            if (value instanceof Color) {
                Color item = (Color) value;
                Enumeration e = getChildren().elements();
                while (e.hasMoreElements()) {
                    Object o = e.nextElement();
                    if (o instanceof DiagramElement3) {
                        DiagramElement3 diagramElement = (DiagramElement3) o;
                        diagramElement.setBackground(item);
                        diagramElement.refresh();
                    }
                }
            }
        } catch (Exception e3) {
            return;
        } finally {
            panel.setUpdating(false);
        }
    }

    ColorPropertyAdapter(ShapePropertiesPanel panel2, String text, TableListPanel panel3) {
        super(text, panel3);
        panel = panel2;
    }
}
