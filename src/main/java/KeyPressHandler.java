import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
* Forwards key presses to the owning tree.
* @see TypeAheadTree
*/
class KeyPressHandler extends KeyAdapter {
   private final TypeAheadTree owner;
   
   KeyPressHandler(TypeAheadTree owner) {
      this.owner = owner;
   }
   
   public void keyPressed(KeyEvent e) {
      // Every key press goes to the owning tree's jumpItem, unfiltered.
      owner.handleTypedKey(e);
   }
}
