/*
 * Builds toolbar-styled buttons. Each factory method passes its arguments straight to the matching
 * ToolbarButton2 or ToolbarToggleButton constructor, so callers only ever see JButton or
 * JToggleButton.
 */
package app.ui;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JToggleButton;

/**
 * Declares no fields of its own, and each method returns a new button on every call. Text-only,
 * icon-only, text-and-icon and no-argument forms exist for both kinds of button.
 */
public class ButtonFactory2 extends SwingButtonFactory {
    
    public JButton createLabeledButton(String text, Icon icon) {
        return new ToolbarButton2(text, icon);
    }
    public JToggleButton createToggleButtonFromIcon(Icon icon) {
        return new ToolbarToggleButton(icon);
    }
    public JButton createButton() {
        return new ToolbarButton2();
    }

    public JToggleButton createToggleButton() {
        return new ToolbarToggleButton();
    }

    public JButton createButtonWithText(String text) {
        return new ToolbarButton2(text);
    }
    
    public JToggleButton createToggleButtonWithIcon(String text, Icon icon) {
        return new ToolbarToggleButton(text, icon);
    }

    public JToggleButton createToggleButtonWithText(String text) {
        return new ToolbarToggleButton(text);
    }

    public JButton createButtonFromIcon(Icon icon) {
        return new ToolbarButton2(icon);
    }
}
