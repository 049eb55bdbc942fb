/**
 * Slides the owner's window upward from the top, 15 pixels every 15 ms. It stops when only layer
 * pixels are visible, then pins y at layer minus size and clears running.
 */
class ScrollUpThread extends Thread {

    private final DockController owner;

    ScrollUpThread(DockController owner) {
        this.owner = owner;
    }

    public void run() {
        owner.window.setLocation(0, 0);
        while (owner.window.getY() + owner.size > owner.layer) {
            owner.window.setLocation(0, owner.window.getY() - 15);
            try {
                Thread.sleep(15);
            } catch (Exception ie) {

            }
        }
        owner.window.setLocation(0, -1 * (owner.size - owner.layer));
        owner.running = false;
    }

}
