import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * A KeyAdapter that forwards KeyPressed events to the owner for navigation
 * handling.
 */
class ForwardingKeyListener extends KeyAdapter {
  /**
   * Forward the KeyboardEvent for processing as a navigation event.
   * @param ke The processed event.
   */
  public void keyPressed(KeyEvent ke) {
    // Only key presses are forwarded; typed and released events keep KeyAdapter's empty handlers.
    owner.handleNavigationKey(ke);
  }
  private final TypeAheadTree owner;
  ForwardingKeyListener(TypeAheadTree owner) {
    this.owner = owner;
  }
}
