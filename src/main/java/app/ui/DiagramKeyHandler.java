/*
 * Key listener for a ClassFeatureList. Alt+Shift+A or Alt+Shift+O asks the list's owner to add an
 * attribute or an operation. Without Alt or Ctrl, F2 shows the popup, Insert refreshes the view
 * and Delete deletes the selection.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class DiagramKeyHandler extends KeyAdapter {

    private final ClassFeatureList featureList;

    public void keyPressed(KeyEvent keyevent) {

        if (keyevent.isAltDown() && keyevent.isShiftDown()) {

            char c = keyevent.getKeyChar();

            if (c == 'A' || c == 'a')
                featureList.owner.addAttribute();
            else if (c == 'O' || c == 'o') {
                featureList.owner.addOperation();
            }
        } else if (keyevent.isControlDown()) {

            // With Ctrl held, the key code is read and nothing else happens, so Ctrl+F2,
            // Ctrl+Insert and Ctrl+Delete trigger no action.
            keyevent.getKeyCode();
        } else if (!keyevent.isAltDown()) {
            if (keyevent.getKeyCode() == KeyEvent.VK_F2) {
                featureList.showPopup();
            } else if (keyevent.getKeyCode() == KeyEvent.VK_INSERT) {
                featureList.refreshView();
            } else if (keyevent.getKeyCode() == KeyEvent.VK_DELETE) {
                featureList.deleteSelected();
            }
        }
    }

    DiagramKeyHandler(ClassFeatureList featureList) {
        this.featureList = featureList;
    }

}
