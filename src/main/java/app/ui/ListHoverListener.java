/*
 * Mouse-motion listener that makes the list's selection follow the pointer; a negative index from
 * locationToIndex, which JList returns for an empty list, clears the selection.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JList;

class ListHoverListener extends MouseMotionAdapter
{
    private final ClassPickerPopup owner;
    private final JList list;

    public void mouseMoved(MouseEvent mouseevent)
    {
        int i = list.locationToIndex(mouseevent.getPoint());
        if(i < 0)
            list.clearSelection();
        else
            list.setSelectedIndex(i);
    }

    ListHoverListener(ClassPickerPopup classpickerpopup, JList jlist)
    {
        owner = classpickerpopup;
        list = jlist;
    }
}
