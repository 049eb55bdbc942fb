/*
 * Background thread that, every 100 ms while running, scrolls the owner's viewport 15 pixels up or
 * down according to the owner's scrolling flags, stopping at the top and at the bottom of the
 * view's preferred height. Clearing running ends the loop after the current sleep.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

public class ScrollAnimator2 extends Thread {

    public void run() {
        while(running) {
            try {
                Thread.sleep(100L);
            }
            catch(Exception exception) {
                exception.printStackTrace();
            }
            // Checked again after sleeping so a stop during the sleep skips one last scroll.
            if(!running)
                break;
            if(owner.scrollingUp) {
                Point point = owner.scrollPane.getViewport().getViewPosition();
                int i = point.y - 15;
                if(i < 0)
                    i = 0;
                owner.scrollPane.getViewport().setViewPosition(new Point(point.x, i));
            } else
            if(owner.scrollingDown) {
                Rectangle rectangle1 = owner.scrollPane.getViewport().getViewRect();
                Dimension dimension = owner.scrollPane.getViewport().getComponent(0).getPreferredSize();
                int j = rectangle1.y + 15;
                // Clamp to the last position that still fills the viewport: content 500 high in a
                // 200-high view caps y at 300, and content shorter than the view gives 0.
                if(j > dimension.height - rectangle1.height) {
                    j = dimension.height - rectangle1.height;
                    if(j < 0)
                        j = 0;
                }
                owner.scrollPane.getViewport().setViewPosition(new Point(rectangle1.x, j));
            }
        }
    }

    protected ScrollAnimator2(CollapsableToolBarTab collapsabletoolbartab) {
        owner = collapsabletoolbartab;
        running = true;
    }
    private final CollapsableToolBarTab owner;
    boolean running;
}
