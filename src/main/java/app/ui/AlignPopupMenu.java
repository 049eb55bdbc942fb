/*
 * Builds a right-click popup for a diagram shape that adds an "Align" submenu of edge-alignment,
 * centring and size-matching commands. The submenu appears only when more than one element is
 * selected. The constructor creates each item and wires it to its own listener class, which
 * receives this popup. It then fills the submenu in a fixed order, with a separator before the two
 * size items, and checks the selection last. Listeners reach the shape back through getArea.
 */
package app.ui;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class AlignPopupMenu extends SpecificationPopupMenu {
  protected JMenuItem sameHeightItem;
  protected JMenuItem toTopItem;
  protected JMenuItem sameWidthItem;
  protected JMenuItem toBottomItem;
  protected JMenuItem alignHorizontalItem;
  protected JCheckBoxMenuItem followMovableAreaItem = new JCheckBoxMenuItem(
      "Follow MovableArea");
  DiagramShape area;
  protected JMenuItem toRightItem;
  protected JMenuItem alignVerticalItem;
  protected JMenu alignMenu = new JMenu("Align");
  protected JMenuItem toLeftItem;

  protected void onDismiss() {
    super.onDismiss();
  }

  public AlignPopupMenu(DiagramShape area) {
    super(area);
    toTopItem = new JMenuItem("To top");
    toLeftItem = new JMenuItem("To left");
    toRightItem = new JMenuItem("To right");
    toBottomItem = new JMenuItem("To bottom");
    alignVerticalItem = new JMenuItem("Align Vertical");
    alignHorizontalItem = new JMenuItem("Align Horizontal");
    sameWidthItem = new JMenuItem("Same Width");
    sameHeightItem = new JMenuItem("Same Height");
    // Stored after super(area) so that every listener built below, holding this popup, can get the
    // shape from getArea when it fires.
    this.area = area;

    followMovableAreaItem.addActionListener(new NoOpListener5(this));

    toTopItem.addActionListener(new DesignerActionListener(this));
    toLeftItem.addActionListener(new RunActionListener14(this));
    toBottomItem.addActionListener(new PaneActionListener(this));
    toRightItem.addActionListener(new ProcessActionListener3(this));
    alignVerticalItem.addActionListener(new RefreshActionListener46(this));
    alignHorizontalItem.addActionListener(new OwnerActionListener16(this));
    sameWidthItem.addActionListener(new ExecuteListener2(this));
    sameHeightItem.addActionListener(new ModelActionListener7(this));

    alignMenu.add(toTopItem);
    alignMenu.add(toLeftItem);
    alignMenu.add(toRightItem);
    alignMenu.add(toBottomItem);
    alignMenu.add(alignVerticalItem);
    alignMenu.add(alignHorizontalItem);
    alignMenu.addSeparator();
    alignMenu.add(sameWidthItem);
    alignMenu.add(sameHeightItem);

    // The selection is read once, at construction: with two or more selected elements the submenu
    // is attached, and with one or none the popup has no Align entry; selection changes after that
    // do not alter this popup.
    java.util.Vector selection = area.getDiagram().getToolController().getSelection();
    if (selection.size() > 1) {
      add(alignMenu);
    }
  }

  public DiagramShape getArea() {
    return area;
  }
}
