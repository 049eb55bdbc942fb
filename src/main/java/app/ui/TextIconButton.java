/*
 * A BevelIconButton with an optional icon and optional text; constructors without an icon pass
 * null to the superclass.
 */
package app.ui;

import javax.swing.Icon;

class TextIconButton extends BevelIconButton {

    TextIconButton(Icon icon, String tip) {
        super(icon);
        setText(tip);
    }

    TextIconButton() {
        super(null);
    }

    TextIconButton(Icon icon) {
        super(icon);
    }

    TextIconButton(String text) {
        super(null);
        setText(text);
    }
}
