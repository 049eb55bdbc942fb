/*
 * Calls moveSelection(-1) on its ReorderablePanel each time an action is fired.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CollapseListener implements ActionListener {

    private final ReorderablePanel owner;

    CollapseListener(ReorderablePanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.moveSelection(-1);
    }
}
