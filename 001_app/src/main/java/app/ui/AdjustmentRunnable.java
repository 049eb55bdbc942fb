package app.ui;

import java.awt.event.AdjustmentEvent;

class AdjustmentRunnable implements Runnable {
    private final DeferredAdjustmentListener owner;
    private final AdjustmentEvent event;

    /**
     * The horizontal value is passed as-is, but the vertical value is negated. Any adjustable
     * other than the horizontal bar is treated as vertical.
     */
    public void run() {
        if (event.getAdjustable() == owner.view.horizontalScrollBar) {
            owner.view.scrollHorizontally(owner.view.horizontalScrollBar.getValue());
        } else {
            owner.view.scrollVertically(-owner.view.verticalScrollBar.getValue());
        }
    }

    AdjustmentRunnable(DeferredAdjustmentListener owner, AdjustmentEvent event) {
        this.owner = owner;
        this.event = event;
    }
}
