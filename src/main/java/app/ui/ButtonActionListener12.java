/*
 * Button listener that ignores the event and calls rename on the owning TabPopupMenu.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

@SuppressWarnings({"InnerClassTooDeeplyNested", "UnnecessaryInnerClass"})
class ButtonActionListener12 implements ActionListener {
    private final TabPopupMenu owner;
    public void actionPerformed(ActionEvent e) {
        owner.rename();
    }
    ButtonActionListener12(TabPopupMenu owner) {
        this.owner = owner;
    }
}
