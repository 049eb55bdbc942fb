/*
 * SpecificationDialog subclass whose constructor only passes owner and context upward.
 */
package app.ui;

import javax.swing.JFrame;

public class OwnedFrameDialog extends SpecificationDialog {

  public OwnedFrameDialog (JFrame owner, DiagramContextHolder context) {
    super(owner, context);
  }
}
