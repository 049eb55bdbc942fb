package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

/**
 * Ecouteur d'evenements sur un menu a cocher qui transmet
 * son etat au diagramme.
 */
class CheckBoxToggleListener2 implements ActionListener {
  
  /**
   * The menu that owns the diagram whose option this listener switches.
   */
  private final DiagramPopupMenu2 popupMenu;
  /**
   * Constructeur de la classe CheckBoxToggleListener2.
   *
   * @param popupMenu le menu circonstanciel.
   */
  CheckBoxToggleListener2(final DiagramPopupMenu2 popupMenu) {
    this.popupMenu = popupMenu;
  }

  public void actionPerformed(final ActionEvent e) {
    // The cast assumes the source is always a JCheckBoxMenuItem; any other source throws
    // ClassCastException.
    JCheckBoxMenuItem checkBox = (JCheckBoxMenuItem) e.getSource();

    final boolean state = checkBox.isSelected();

    // The state is passed as read, so unchecking the item disables the option.
    this.popupMenu.diagram.setAlignToGrid(state);
  }
}
