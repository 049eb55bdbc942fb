package app.ui;

import java.awt.event.AdjustmentEvent;

class AdjustmentRunnable implements Runnable {
    private final DeferredAdjustmentListener owner;
    private final AdjustmentEvent event;

    /**
     * The vertical value sets the first line as-is, but the horizontal offset is negated. Any
     * adjustable other than the vertical bar is treated as horizontal.
     */
    public void run() {
        if (event.getAdjustable() == owner.view.verticalScrollBar) {
            owner.view.setFirstLine(owner.view.verticalScrollBar.getValue());
        } else {
            owner.view.setHorizontalOffset(-owner.view.horizontalScrollBar.getValue());
        }
    }

    AdjustmentRunnable(DeferredAdjustmentListener owner, AdjustmentEvent event) {
        this.owner = owner;
        this.event = event;
    }
}
