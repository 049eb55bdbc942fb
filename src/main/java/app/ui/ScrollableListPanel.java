/*
 * Popup menu showing a JList in a borderless scroll pane. Mouse motion over the list is forwarded
 * so that selectAtPoint can select the row under the pointer.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JList;
import javax.swing.JScrollPane;

public class ScrollableListPanel extends AdjustingPopupMenu
{
   private JList list;
   
   public ScrollableListPanel(final JList list)
   {
      this.list = list;
      setLayout(new BorderLayout());

      JScrollPane scroll = new JScrollPane(this.list);
      scroll.setBorder(null);
      
      this.add("Center", scroll);
      this.list.addMouseMotionListener(new MouseMoveForwarder(this));
      
   }

   final void selectAtPoint(MouseEvent mouseEvent)
   {
      Point point = mouseEvent.getPoint();
      // locationToIndex returns -1 for an empty list, and the check skips selecting in that case.
      int i = this.list.locationToIndex(point);
      if (i >= 0)
      {
         this.list.setSelectedIndex(i);
      }
   }
}
