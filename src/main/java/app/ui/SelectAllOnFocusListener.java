/*
 * Focus listener that selects all text in the owning LabeledTextArea's text pane whenever the
 * component it is attached to gains focus.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

@SuppressWarnings({"UnnecessaryInnerClass", "InnerClassTooDeeplyNested"})
class SelectAllOnFocusListener extends FocusAdapter {
    private final LabeledTextArea owner;

    SelectAllOnFocusListener(LabeledTextArea owner) {
        this.owner = owner;
    }

    public void focusGained(FocusEvent e) {
        owner.textPane.selectAll();
    }
}
