/*
 * A component that lets the user drag the text selected in its SearchableTextPane as a string, and
 * opens a TextMenu on a right click. The constructor registers the component with the default
 * DragSource as its own drag gesture listener and as its own mouse listener. Both the drag and the
 * menu act only when the pane reports a whole-word selection. The drag source callbacks are empty,
 * so nothing happens when a drag enters, moves or ends.
 */
package app.ui;

import java.awt.Cursor;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JComponent;

public class DraggableLabel extends JComponent implements DragGestureListener,
    DragSourceListener, MouseListener {
  private SearchableTextPane model;

  private Cursor cursor;

  private void selectItem(int keywordPos) {
    model.addCandidate(keywordPos);
  }

  public void dragEnter(DragSourceDragEvent evt) {
  }

  public void dragOver(DragSourceDragEvent evt) {
  }

  public void dragExit(DragSourceEvent evt) {
  }

  public void dragDropEnd(DragSourceDropEvent evt) {
  }

  public void dropActionChanged(DragSourceDragEvent evt) {
  }

  public DraggableLabel(SearchableTextPane model) {
    this.model = model;
    this.cursor = new Cursor(Cursor.DEFAULT_CURSOR);
    DragSource ds = DragSource.getDefaultDragSource();
    // Copy or move gestures made on this component are reported back to dragGestureRecognized.
    ds.createDefaultDragGestureRecognizer(this,
        DnDConstants.ACTION_COPY_OR_MOVE,
        this);

    addMouseListener(this);
  }

  public void dragGestureRecognized(DragGestureEvent dge) {
    // A copy drag with the default copy cursor starts only for a whole-word selection; any other
    // gesture is ignored.
    if (model.isWholeWord()) {

      StringTransferable transferable = new StringTransferable(model
          .getSelectedText());
      dge.startDrag(DragSource.DefaultCopyDrop,
          transferable,
          this);
    }
  }

  public void mouseEntered(MouseEvent e) {
    setCursor(this.cursor);
  }

  public void mouseExited(MouseEvent e) {
  }

  public void mousePressed(MouseEvent e) {
  }

  public void mouseReleased(MouseEvent e) {
  }

  public void mouseClicked(MouseEvent e) {
    // isMetaDown is true for a right-button click, so the menu appears only on a right click while
    // a whole word is selected.
    if ((!this.model.isWholeWord()) || (!e.isMetaDown())) {
      return;
    }

    TextMenu menu = new TextMenu(this.model);

    menu.show(e.getComponent(), e.getX(), e.getY());
  }
}
