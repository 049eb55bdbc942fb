/*
 * Gives every mouse, mouse-wheel and key event method an empty body, so a subclass overrides only
 * the events it cares about. r_setVPShape stays abstract, and every concrete subclass must supply
 * it.
 */
package app.ui;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

public abstract class AbstractMouseKeyListener implements InputListener {
   public abstract void r_setVPShape(ElementContainer3 shape);

   public void mouseClicked(MouseEvent event) {
   }

   public void keyPressed(KeyEvent event) {
   }

   public void mouseExited(MouseEvent event) {
   }

   public void mousePressed(MouseEvent event) {
   }

   public void mouseDragged(MouseEvent event) {
   }

   public void mouseMoved(MouseEvent event) {
   }

   public void mouseReleased(MouseEvent event) {
   }

   public void keyReleased(KeyEvent event) {
   }

   public void keyTyped(KeyEvent event) {
   }

   public void mouseWheelMoved(MouseWheelEvent event) {
   }

   public void mouseEntered(MouseEvent event) {
   }
}
