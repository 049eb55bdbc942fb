/*
 * Slides the dock panel's host up from the bottom edge in 30-pixel steps until at least extent
 * pixels show, then clears animating.
 */
package app.ui;

class SlideUpThread extends Thread {
    private final DockPanel owner;

    SlideUpThread(DockPanel dockPanel) {
        owner = dockPanel;
    }

    public void run() {
        owner.host.setLocation(0, owner.hostSize.height - owner.mode);
        while (owner.hostSize.height - owner.host.getY() < owner.extent) {
            owner.host.setLocation(0, owner.host.getY() - 30);
            try {
                Thread.sleep(1);
            } catch (Exception e) {
            }
        }
        // Snaps back any overshoot: with mode 0 and extent 100, the steps reach 120 and this line
        // sets 100.
        owner.host.setLocation(0, owner.hostSize.height - owner.extent);
        owner.animating = false;
    }
}
