/*
 * Hosts a CrcCardDiagram on a canvas inside a managed internal frame: the constructor binds the
 * diagram, onOpen loads its cards into the canvas, and onClose writes the canvas and frame state
 * back into the diagram.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JComponent;

/**
 * Internal frame of a CRC card diagram ("CRCCardDiagram" in DiagramRegistry): it shows the
 * diagram's cards on a DiagramCanvas4. Twin of DiagramInternalFrame (textual analysis).
 */
public class CrcCardDiagramFrame extends ManagedInternalFrame {

  private AbstractDiagram diagram;
  private DiagramCanvas4 canvas;

  public CrcCardDiagramFrame(AbstractDiagram diagram, DiagramController controller) {
    super("", true, true, true, false);
    this.diagram = diagram;
    canvas = new DiagramCanvas4();
    // The cast throws ClassCastException if the diagram given is not a CrcCardDiagram.
    canvas.setDiagram((CrcCardDiagram) diagram);
    setPreferredSize(new Dimension(400, 400));
    setSize(getPreferredSize());
    getContentPane().add(canvas, BorderLayout.CENTER);
    // A failure here is only logged at debug level, so the frame is still built, with an empty
    // title.
    try {
      setTitleProvider(diagram);
    }
    catch (Exception ex) {
      Log.logStackTraceDebug(ex);
    }
  }

  public void onOpen() {
    canvas.loadDiagram();
  }

  /**
   * Writes the cards back, then the open state, bounds and maximized flag, as DiagramInternalFrame.
   */
  public void onClose() {
    // Runs first so the cards hold the last edits before the frame state is stored.
    canvas.updateElements();
    diagram.setOpened(!isClosed());
    diagram.setBounds(getX(), getY(), getWidth(), getHeight());
    diagram.setMaximized(isMaximum());
  }

  public AbstractDiagram getDiagram() {
    return diagram;
  }

  public JComponent getContentComponent() {
    return canvas;
  }
}
