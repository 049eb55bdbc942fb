/*
 * Opens a colour chooser seeded with the edited target's current colour, and on confirmation
 * pushes the choice to the panel's text field, colour handle and presenter.
 */
package app.ui;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JColorChooser;
import javax.swing.SwingUtilities;

class ColorChooserListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {
        // The dialog is parented to the colour button's root and titled with the target's display
        // name; the presenter must be an AbstractTableEditor for these casts.
        Color newColor = JColorChooser.showDialog(SwingUtilities.getRoot(this.owner.colorButton), 
                                                    ((AbstractTableEditor) this.owner.presenter).target.getDisplayName2(), 
                                                    (Color) ((AbstractTableEditor) this.owner.presenter).target.getValue());

        // A null result means the dialog was cancelled, so nothing changes.
        if (newColor != null) {
            this.owner.textField.setText(ColorValue.formatColor(newColor));
            this.owner.handle.setColor(newColor);
            // The presenter gets the formatted text, not the Color, so the text field must be set
            // first.
            this.owner.presenter.setValue(this.owner.textField.getText());
        }
    }

    ColorChooserListener(NameEditorPanel2 owner) {
        this.owner = owner;
    }

    private final NameEditorPanel2 owner;
}
