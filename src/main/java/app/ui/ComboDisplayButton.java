/*
 * Paints the display in layers: button background, an optional translucent selection tint, then
 * the selected item stamped through a CellRendererPane with the owner's renderer.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.CellRendererPane;
import javax.swing.JComponent;
import javax.swing.UIManager;

/**
 * The display part of a SelectionComboBox: paints the selected item with the combo box's renderer,
 * on the plain button background, tinted with the selection color while the box is highlighted.
 */
class ComboDisplayButton extends JComponent {
  private final SelectionComboBox owner;
  private final CellRendererPane rendererPane = new CellRendererPane();

  ComboDisplayButton(SelectionComboBox owner) {
    this.owner = owner;
    add(rendererPane);
  }

  public void paint(Graphics g) {
    g.setColor(UIManager.getColor("Button.background"));
    g.fillRect(0, 0, getWidth(), getHeight());
    // When there is no selection border colour, the selection background is used; with neither, no
    // tint is drawn.
    Color selection = UIManager.getColor("MenuItem.selectionBorderColor");
    if (selection == null) {
      selection = UIManager.getColor("MenuItem.selectionBackground");
    }
    if (owner.isEnabled() && (owner.highlighted || owner.focused) && selection != null) {
      // Alpha is 127 when focused and 76 when only highlighted.
      g.setColor(new Color(selection.getRed(), selection.getGreen(), selection.getBlue(), owner.focused ? 127 : 76));
      g.fillRect(0, 0, getWidth(), getHeight());
    }
    // Asks the renderer for the selected item with a null list and index -1; opacity is turned off
    // so the tint shows through, then turned back on for the renderer's other callers.
    Component c = owner.renderer.getListCellRendererComponent(null, owner.getSelectedItem(), -1, false, false);
    if (c instanceof JComponent) {
      ((JComponent) c).setOpaque(false);
    }
    c.setEnabled(owner.isEnabled());
    rendererPane.paintComponent(g, c, this, 0, 0, getWidth(), getHeight(), true);
    if (c instanceof JComponent) {
      ((JComponent) c).setOpaque(true);
    }
  }
}
