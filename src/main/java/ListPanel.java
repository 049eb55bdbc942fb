/*
 * Popup that shows a JList inside a borderless scroll pane, with a MouseMoveForwarder attached to
 * the list for motion events. selectIndexAt selects the row under a mouse event's point.
 */
import java.awt.BorderLayout;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JList;
import javax.swing.JScrollPane;

public class ListPanel extends ScreenPopupMenu {

    private JList list;

    public ListPanel(JList list) {
        super();
        this.list = list;

        setLayout(new BorderLayout());

        JScrollPane pane = new JScrollPane(this.list);
        pane.setBorder(null);
        add("Center", pane);
        this.list.addMouseMotionListener(new MouseMoveForwarder(this));
    }

    final void selectIndexAt(MouseEvent mouseevent) {
        Point point = mouseevent.getPoint();
        int i = list.locationToIndex(point);
        // locationToIndex returns -1 for an empty list, so the selection stays unchanged then.
        if(i >= 0)
            list.setSelectedIndex(i);
    }
}
