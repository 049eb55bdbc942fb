/*
 * A polling thread bound to one CollapsableToolBarTab. The constructor sets the running flag, and
 * clearing it from outside ends the loop at its next check.
 */
package app.ui;

import java.awt.Rectangle;

/**
 * Started when items are dragged into a tool bar tab: while running, it polls every 100 ms and
 * scrolls the enclosing view so that the whole tab stays visible as it expands.
 */
class TabScroller extends Thread {

    public void run() {
        while (running) {
            try {
                Thread.sleep(100L);
            } catch (Exception exception) {
                // An interrupted sleep is only printed, and the loop goes on unless running has
                // been cleared.
                exception.printStackTrace();
            }
            // Rechecked after sleeping, so a stop during the sleep takes no further step.
            if (!running)
                break;
            // The rectangle is in the tab's own coordinates, so the span from (0,0) to its full
            // size asks the enclosing view to show the whole tab.
            owner.scrollRectToVisible(new Rectangle(0, 0, owner.getWidth(), owner.getHeight()));
        }
    }

    TabScroller(CollapsableToolBarTab owner) {
        this.owner = owner;
        running = true;
    }

    private final CollapsableToolBarTab owner;
    /**
     * Package-private so the thread can be stopped from elsewhere in the package; run checks it
     * before and after each sleep.
     */
    boolean running;
}
