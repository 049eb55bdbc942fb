/*
 * Colour swatch button for a table cell. The chooser opens at the current background, and a chosen
 * colour goes both to the swatch and to the OptionItem2.
 */
package app.ui;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JColorChooser;

/**
 * Colour cell of a TableCellEditorRenderer: a swatch showing the option's colour. Pressing it opens
 * a colour chooser; a chosen colour is shown and written to the option item, then editing stops.
 */
class ColorChooserPanel2 extends JButton {
    private final TableCellEditorRenderer owner;
    private OptionItem2 target;

    ColorChooserPanel2(TableCellEditorRenderer owner) {
        this.owner = owner;
        // The button is opaque so that its background colour is painted.
        setOpaque(true);
        addActionListener(new EventActionListener3(this));
    }

    public void setColorTarget(OptionItem2 item) {
        target = item;
    }

    /**
     * A cancelled chooser leaves the colour as it was.
     */
    public void chooseColor(ActionEvent event) {
        Color chosen = JColorChooser.showDialog(this, "Select Color", getBackground());
        // Without a target, the chosen colour is dropped.
        if (chosen != null && target != null) {
            setBackground(chosen);
            target.setValue(chosen);
        }
        // This also runs after a cancel, so the cell always leaves edit mode.
        owner.stopCellEditing();
    }
}
