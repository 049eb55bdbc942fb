package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.FocusListener;

import javax.swing.JDialog;
import javax.swing.border.LineBorder;

public class PopupEditorDialog extends JDialog {

  private static final Dimension DEFAULT_SIZE = new Dimension(100, 100);

  private PopupScrollPane closeListener;
  /**
   * A single listener instance is shared by every dialog of this class.
   */
  private static FocusListener focusListener = new HideOnFocusLostListener();

  private NavigatorPanel2 editor;

  public PopupEditorDialog(Frame parent, EditorPanel3 canvas, int right, int bottom, PopupScrollPane listener) {
    super(parent);
    this.closeListener = listener;

    String title      = null;
    layoutEditor(canvas, right, bottom, title);
    setUndecorated(true);     // no title-bar!!!
  }


  private void layoutEditor(EditorPanel3 viewer, int x, int y, String title) {
    editor = new NavigatorPanel2(true, true);
    editor.setBorder(new LineBorder(Color.BLACK, 1));
    editor.viewer = viewer;
    editor.setSize(DEFAULT_SIZE);                      // we need this here - to ensure proper sizes are computed

    getContentPane().add(editor);

    setSize(DEFAULT_SIZE);                  // we need this here - to ensure proper sizes are computed

    // Rendering the thumbnail first makes the scaled size available for sizing the dialog below.
    editor.renderThumbnail();

    setSize(editor.getScaledWidth(), editor.getScaledHeight());

    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

    // center the dialog around the given point
    int paintX = x - getWidth() / 2;
    // Centres the dialog on the given point; for example, a 120-wide dialog at x 500 starts at
    // 440.
    int paintY = y - getHeight() / 2;

    // if the bounds of the thumbnail exceeds screen bounds
    if (paintX + getWidth() > screenSize.width)
      paintX = screenSize.width - getWidth();

    if (paintY + getHeight() > screenSize.height)
      paintY = screenSize.height - getHeight();

    setLocation(paintX, paintY);

    editor.setFocusable(true);
    editor.addFocusListener(PopupEditorDialog.focusListener);
    editor.requestFocus();
  }

  /**
   * Hiding drops the viewer reference and tells the close listener to discard the popup.
   */
  public void setVisible(boolean value) {
    super.setVisible(value);

    if (value == true)
      editor.requestFocus();
    else {
      if (editor != null) {
        editor.viewer = null;
        editor = null;
      }

      if (closeListener != null) {
        closeListener.clearPopup();    // this will discard the popup object
      }
    }
  }
}
