/*
 * Every constructor goes through JButton(Icon), and any text is set afterwards with setText.
 */
package app.ui;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * Plain button of the Swing button factory, built like TextIconButton: constructors without an
 * icon pass null, and the text comes after the icon.
 */
class LabeledButton extends JButton {

    LabeledButton(Icon icon, String text) {
        super(icon);
        setText(text);
    }

    LabeledButton() {
        // The cast picks JButton(Icon); a bare null would match several JButton constructors and
        // not compile.
        super((Icon) null);
    }

    LabeledButton(Icon icon) {
        super(icon);
    }

    LabeledButton(String text) {
        super((Icon) null);
        setText(text);
    }
}
