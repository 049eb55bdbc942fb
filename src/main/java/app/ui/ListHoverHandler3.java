/*
 * Makes a JList's selection follow the mouse pointer as it moves.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JList;

class ListHoverHandler3 extends MouseMotionAdapter
{
    private final JList list;
    private final PopupMenuBase handler;


    ListHoverHandler3(PopupMenuBase menu, JList list)
    {
        this.handler = menu;
        this.list = list;
    }


    public void mouseMoved(MouseEvent e)
    {
        // locationToIndex returns -1 when there is no cell to pick, as in an empty list, and the
        // selection is then cleared.
        int idx = list.locationToIndex(e.getPoint());
        if (idx < 0)
            list.clearSelection();
        else
            list.setSelectedIndex(idx);
    }
}
