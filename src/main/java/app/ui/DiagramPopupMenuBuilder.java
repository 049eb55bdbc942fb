/*
 * Builds the toolbar's popup menu with two translated items, each wired to an action listener
 * taken from the owning DiagramToolbar. One creates a class diagram, the other creates it with
 * real-time code synchronization. A fresh menu and fresh items are built on every call.
 */
package app.ui;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

class DiagramPopupMenuBuilder implements PopupMenuProvider2 {
  public JPopupMenu createPopupMenu() {
    JPopupMenu menu = new AdjustingPopupMenu();
    JMenuItem createDiagramAction = new JMenuItem(
        LanguageManager.getInstance()
            .translate("Create Class Diagram"),
        ClassIcons.CLASS_DIAGRAM);
    createDiagramAction
        .addActionListener(this.owner.createDiagramListener);
    menu.add(createDiagramAction);
    JMenuItem createDiagramSyncAction = new JMenuItem(
        LanguageManager
            .getInstance()
            .translate(
                "Create Class Diagram with Real-Time Code Synchronization"),
        ClassIcons.SYNC_CLASS_DIAGRAM);
    createDiagramSyncAction
        .addActionListener(this.owner.commandListener);
    menu.add(createDiagramSyncAction);
    return menu;
  }

  private final DiagramToolbar owner;

  DiagramPopupMenuBuilder(DiagramToolbar owner) {
    super();
    this.owner = owner;
  }
}
