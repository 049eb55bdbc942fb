package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Toggles the detached panel dialog on the Escape key.
 */
  class EscapeKeyHandler extends KeyAdapter {

    //~ Instance fields ////////////////////////////////////////////////////////////////////////////

    private final ArrowHeadPropertyPanel dlg;

    //~ Constructors ///////////////////////////////////////////////////////////////////////////////

    /**
     * Creates a new EscapeKeyHandler object.
     */
    EscapeKeyHandler(ArrowHeadPropertyPanel p1) {
        dlg = p1;
    }

    //~ Methods ////////////////////////////////////////////////////////////////////////////////////

    public void keyPressed(KeyEvent ev) {
        // Only Escape while detached calls toggleDialog. Other keys, or Escape while attached, do
        // nothing.
        if (ev.getKeyCode() == KeyEvent.VK_ESCAPE) {
            if (dlg.detached) {
                dlg.toggleDialog();
            }
        }
    }
}
