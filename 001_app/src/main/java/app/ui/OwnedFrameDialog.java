package app.ui;

import javax.swing.JFrame;

/**
 * Frame-owned specification dialog. Construction is handed unchanged to SpecificationDialog.
 */
public class OwnedFrameDialog extends SpecificationDialog {

  public OwnedFrameDialog (JFrame paramProjectRef, DiagramContextHolder paramContext) {
    super(paramProjectRef, paramContext);
  }
}
