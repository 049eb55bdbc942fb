package app.ui;

import java.awt.Graphics;

import javax.swing.JLabel;

/**
 * Implements a label for previewing painting
 *
 */
class PaintingLabel5 extends JLabel {

  private final FormatDialogFactory painter;
  
  /** 
   * Overrides the paint at the JLabel level.
   * @param g Graphics
   */
  public void paint(Graphics g) {
    // Painting is handed entirely to the dialog's preview.
    painter.paintPreview(g);
  }

  /** 
   * Constructor for FormatDialogFactory.PaintingLabel
   *
   * @param aPainter FormatDialogFactory
   */
  PaintingLabel5(FormatDialogFactory aPainter) {
	painter = aPainter;
  }
}
