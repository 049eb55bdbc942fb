/*
 * Splits mouse presses on a PopupDropdownButton between a small arrow triangle in its bottom-right
 * corner and the rest of the button. A press on the arrow opens the popup at once. A press
 * elsewhere marks the press and starts a DelayedClearThread. On release, a marked press stops that
 * thread, and an unmarked one refreshes any selected component. The state is kept in the button's
 * popupVisible, pendingComponent and selectedComponent fields.
 */
package app.ui;

import java.awt.Polygon;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DropdownArrowListener extends MouseAdapter {

    private final PopupDropdownButton button;

    DropdownArrowListener(final PopupDropdownButton button) {
        this.button = button;
    }

    @Override
    public void mousePressed(final MouseEvent e) {
        // We are interested only in the arrow area
        final int[] xs = {
            this.button.getWidth(),
            this.button.getWidth(),
            this.button.getWidth() - 8,
            this.button.getWidth()
        };
        // The corners are (w, h-8), (w, h) and (w-8, h), and the fourth point closes the triangle.
        // For a 100 by 20 button they are (100,12), (100,20) and (92,20).
        final int[] ys = {
            this.button.getHeight() - 8,
            this.button.getHeight(),
            this.button.getHeight(),
            this.button.getHeight() - 8
        };
        final Polygon arrowPoly = new Polygon(xs, ys, 4);
        if (arrowPoly.contains(e.getX(), e.getY())) {
            this.button.showPopup();
            // Clearing the flag sends the matching release to the refresh branch instead of the
            // thread-stopping branch.
            this.button.popupVisible = false;
            this.button.selectedComponent = null;
        } else {
            this.button.popupVisible = true;
            if (this.button.pendingComponent != null) {
                // Any earlier thread is flagged to stop through running before its reference is
                // replaced.
                this.button.pendingComponent.running = false;
            }
            this.button.pendingComponent = new DelayedClearThread(this.button);
            this.button.pendingComponent.start();
        }
    }

    @Override
    public void mouseReleased(final MouseEvent e) {
        // A flag still true means the press started a thread; it is stopped and dropped. Otherwise
        // any selected component is activated.
        if (this.button.popupVisible) {
            this.button.popupVisible = false;
            if (this.button.pendingComponent != null) {
                this.button.pendingComponent.running = false;
                this.button.pendingComponent = null;
            }
        } else {
            if (this.button.selectedComponent != null) {
                this.button.selectedComponent.refresh();
            }
        }
    }
}
