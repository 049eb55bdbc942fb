/*
 * Puts a palette colour cell editor in a panel. getTitle formats whatever colour that editor
 * currently holds, and updateFrom passes an incoming colour and key to a separate swatch palette.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JButton;

public class ColorChooserEditor extends ElementPanel2 {
    private PaletteColorCellEditor editor;

    private java.awt.Color color;
    private JButton button;

    private ColorSwatchPanel2 palette = new ColorSwatchPanel2();

    public void updateFrom(EditableValue o) {
        // The value must be a Color, or null, for this unchecked cast to succeed.
        color = (Color) o.getValue();
        palette.setColorAndText(color, o.getKey());
    }

    public ColorChooserEditor() {
        button = new JButton();

        editor = new PaletteColorCellEditor();
        setLayout(new BorderLayout());
        add(editor, BorderLayout.CENTER);
    }

    public String getTitle() {
        return ColorValue.formatColor((Color) editor.getCellEditorValue());
    }
}
