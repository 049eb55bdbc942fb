/*
 * An abstract internal frame that compacts its title bar and routes frame events through one
 * shared listener. When DecoratedInternalFrame reports title bar support, the constructor sets the
 * north pane to 22 pixels high with an 11-point plain font. The on* hooks are empty for subclasses
 * to override, while onOpen, onClose and the content accessors are left to subclasses.
 * handleClosing delegates to onClose.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;
import javax.swing.plaf.basic.BasicInternalFrameUI;

public abstract class ManagedInternalFrame extends DecoratedInternalFrame {
  /**
   * One listener instance is shared by every frame; unregisterListeners detaches it from this
   * frame only.
   */
  private static InternalFrameListener frameListener = new InternalFrameDispatcher();
  /**
   * @param title java.lang.String
   * @param resizable boolean
   * @param closable boolean
   * @param maximizable boolean
   * @param iconifiable boolean
   */
  public ManagedInternalFrame(
    String title,
    boolean resizable,
    boolean closable,
    boolean maximizable,
    boolean iconifiable) {
    super(title, resizable, closable, maximizable, iconifiable);
    try {
      // The UI must be a BasicInternalFrameUI; any cast or UI failure is logged, and the frame is
      // still built with default title styling.
      if (DecoratedInternalFrame.isTitleBarSupported()) {
        ((BasicInternalFrameUI) this.getUI()).getNorthPane().setPreferredSize(
          new Dimension(10, 22));
        // Keeps the current font family and only changes the style to plain and the size to 11.
        Font f =
          ((BasicInternalFrameUI) this.getUI()).getNorthPane().getFont();
        ((BasicInternalFrameUI) this.getUI()).getNorthPane().setFont(
          new Font(f.getName(), Font.PLAIN, 11));
      }
    } catch (Exception e) {
      Log.logStackTraceDebug(e);
    }
    // The listener is added after the styling block, so it is registered even when that block
    // throws.
    addInternalFrameListener(frameListener);
  }

  protected void onActivated(InternalFrameEvent e) {
  }

protected void onClosed(InternalFrameEvent e) {}

public abstract void onClose();

protected void onClosing(InternalFrameEvent e) {
}

protected void onDeactivated(InternalFrameEvent e) {
}

protected void onDeiconified(InternalFrameEvent e) {
}

protected void onIconified(InternalFrameEvent e) {}
  protected void handleClosing(InternalFrameEvent evt) {
    onClose();
  }

public abstract void onOpen();
  public void onWindowClosing(WindowEvent e) {
	  
  }

  public void onWindowEvent(WindowEvent e) {
  }
  public abstract JComponent getContentComponent();

public abstract AbstractDiagram getDiagram();
  
  public void unregisterListeners(){
    removeInternalFrameListener(frameListener);
  }
}
