/*
 * Drop-target listener that ignores every drag phase and hands only the final drop to its
 * DiagramCanvas owner's handleDrop. Accepting or rejecting the drop is left to that method.
 */
package app.ui;

import java.awt.dnd.DropTargetListener;

class DropListener implements DropTargetListener {

  public void dragEnter(java.awt.dnd.DropTargetDragEvent e) {
  }

  public void dropActionChanged(java.awt.dnd.DropTargetDragEvent e) {
  }

  public void dragExit(java.awt.dnd.DropTargetEvent e) {
  }

  boolean active;

  private final DiagramCanvas owner;

  public void dragOver(java.awt.dnd.DropTargetDragEvent e) {

  }

  DropListener(DiagramCanvas owner) {
    super();
    active = false;
    this.owner = owner;
  }

  public void drop(java.awt.dnd.DropTargetDropEvent e) {
    owner.handleDrop(e);
  }
}
