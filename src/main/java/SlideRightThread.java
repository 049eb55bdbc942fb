/**
 * Slides the owner's window right from flush at the parent's right edge, 15 pixels every 15 ms. It
 * ends with layer pixels showing at x = parent width minus layer and clears running.
 */
class SlideRightThread extends Thread {

    private final DockController owner;

    SlideRightThread(DockController owner) {
        this.owner = owner;
    }

    public void run() {
        owner.window.setLocation(owner.parentSize.width - owner.size, 0);
        while (owner.parentSize.width - owner.window.getX() > owner.layer) {
            
            
            owner.window.setLocation(
                owner.window.getX() + 15,
                0);
            try {
                Thread.sleep(15);
            } catch (Exception ie) {

            }
        }
        owner.window.setLocation((owner.parentSize.width - owner.layer), 0);
        owner.running = false;
    }

}
