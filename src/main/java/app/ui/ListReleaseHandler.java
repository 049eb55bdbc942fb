/*
 * Mouse listener that, on each button release, asks the attributes menu to toggle the link between
 * a fixed model element and the list's selected value, which is null when nothing is selected.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JList;

class ListReleaseHandler extends MouseAdapter {
    private final AttributesMenu
            menu;
    private final ModelElement5
            element;
    private final JList
            list;

    ListReleaseHandler(AttributesMenu r, ModelElement5 l, JList s) {
        menu = r;
        element = l;
        list = s;
    }

    public void mouseReleased(MouseEvent mev) {
        menu.toggleAttributeLink(element, (ModelElement5) list.getSelectedValue());
    }
}
