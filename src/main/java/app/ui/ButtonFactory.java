/*
 * Supplies Swing buttons by returning a new LabeledButton for plain buttons and a new
 * TextIconButton for toggle buttons on each call, passing the given icon and text to their
 * constructors.
 */
package app.ui;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JToggleButton;

/**
 * Button factory for Swing.
 */
public class ButtonFactory extends SwingButtonFactory {

    public JButton createButton() {
        return new LabeledButton();
    }

    public JButton createButtonFromIcon(Icon icon) {
        return new LabeledButton(icon);
    }

    public JButton createButtonWithText(String text) {
        return new LabeledButton(text);
    }

    public JToggleButton createToggleButton() {
        return new TextIconButton();
    }

    /**
     * Arguments reach the constructor in reverse order, icon first and then text;
     * createToggleButtonWithIcon does the same.
     */
    public JButton createLabeledButton(String text, Icon icon) {
        return new LabeledButton(icon, text);
    }

    public JToggleButton createToggleButtonWithIcon(String text, Icon icon) {
        return new TextIconButton(icon, text);
    }

    public JToggleButton createToggleButtonFromIcon(Icon icon) {
        return new TextIconButton(icon);
    }
    public JToggleButton createToggleButtonWithText(String text) {
        return new TextIconButton(text);
    }
}
