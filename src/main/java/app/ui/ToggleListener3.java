/*
 * Action listener that flips the showing flag of the owner's diagramView each time it fires, so
 * successive actions alternately show and hide it.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

@SuppressWarnings({"UnnecessaryInnerClass", "InnerClassTooDeeplyNested"})
class ToggleListener3 implements ActionListener {
    private final DiagramView3 owner;
    ToggleListener3(DiagramView3 owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        boolean isActive = owner.diagramView.isShowing();
        owner.diagramView.setShowing(!isActive);
    }

}
