/*
 * Mouse handler for a SearchableTextPane. A press gives the inner text pane focus, clicks and
 * plain releases refresh the selection bars, and drags repaint.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

class CanvasMouseListener4
  implements MouseListener, MouseMotionListener {
  
  private final SearchableTextPane canvas;
  
  
  CanvasMouseListener4(SearchableTextPane toWrap)
  {
    canvas = toWrap;
  }
  
  public void mouseClicked(MouseEvent mouseEvent)
  {
    canvas.updateSelectionBars();
  }
  
  public void mouseDragged(MouseEvent mouseEvent)
  {
    canvas.repaint();
  }
  
  public void mouseExited(MouseEvent mouseEvent)
  {
    //not used
  }
  
  public void mouseMoved(MouseEvent mouseEvent)
  {
    //not used
  }
  
  public void mouseEntered(MouseEvent mouseEvent)
  {
    //not used
  }
  
  public void mousePressed(MouseEvent mouseEvent)
  {
    // give the text pane the keyboard focus
    canvas.textPane.requestFocus();
  }
  
  public void mouseReleased(MouseEvent mouseEvent)
  {
    // A meta release selects the word under the pointer and skips updateSelectionBars.
    if (mouseEvent.isMetaDown()) // right-click
    {
      canvas.selectWordAt(mouseEvent.getPoint());
    }
    else
    {
      canvas.updateSelectionBars();
    }
  }
  
}
