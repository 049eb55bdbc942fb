/*
 * Action listener that refreshes the owning NavigateMenu's editor each time the item fires,
 * reading the editor field when the event arrives.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OwnerRefreshListener implements ActionListener {
    private final NavigateMenu owner;

    @Override
    public void actionPerformed(ActionEvent e) {
        this.owner.editor.refresh();
    }

    OwnerRefreshListener(NavigateMenu navigateMenu) {
        this.owner = navigateMenu;
    }
}
