/*
 * Implemented by objects that build a popup menu when asked.
 */
import javax.swing.JPopupMenu;

public interface PopupMenuProvider {
  public JPopupMenu createPopupMenu();
}
