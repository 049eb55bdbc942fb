/*
 * Item listener that passes the selected DiagramSettings2 to the scenario panel's editor as its
 * controller.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ItemSelectionListener2 implements ItemListener {
    private final ScenarioPanel2 panel;

    ItemSelectionListener2(ScenarioPanel2 panel) {
        this.panel = panel;
    }

    public void itemStateChanged(ItemEvent e) {
        DiagramSettings2 ds = (DiagramSettings2) e.getItem();
        // While the panel has no editor, the selection change is ignored.
        if (panel.editor != null) {
            panel.editor.setController(ds);
        }
    }
}
