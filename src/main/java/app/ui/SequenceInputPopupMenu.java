/*
 * Context menu for a FlowEventTableEditor, built once in the constructor from the editor's current
 * selection. role 1 words the entries as actor input and role 2 as system response; the clicked
 * position and the selected count decide which of the add, insert, remove, input-type and move
 * entries appear. Each listener is constructed with this menu.
 */
package app.ui;

import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;

public class SequenceInputPopupMenu extends AdjustingPopupMenu {
  FlowEventTableEditor context;
  private int position;
  int role;
  private JMenuItem addItem = new JMenuItem();
  private JMenuItem insertItem = new JMenuItem();
  private JMenuItem removeItem = new JMenuItem();
  private JRadioButtonMenuItem actorInputItem = new JRadioButtonMenuItem();
  private JRadioButtonMenuItem systemResponseItem = new JRadioButtonMenuItem();
  private JMenuItem moveUpItem = new JMenuItem();
  private JMenuItem moveDownItem = new JMenuItem();

  private void buildMenu() {
    int selectedCount = context.getSelectedCount();
    // A role other than 1 or 2 leaves the add item with no text.
    if (role == 1) {
      addItem.setText("Add Actor Input");
    }
    else if (role == 2) {
      addItem.setText("Add System Response");
    }
    addItem.addActionListener(new ButtonActionListener7(this));
    this.add(addItem);
    // Insert needs exactly one selected row and a position above 0, so position 0 never offers
    // insert or remove.
    if (selectedCount == 1 && position > 0) {
      if (role == 1) {
        insertItem.setText("Insert Actor Input");
      }
      else if (role == 2) {
        insertItem.setText("Insert System Response");
      }
      insertItem.addActionListener(new ExecuteActionListener10(this));
      this.add(insertItem);
    }
    if (selectedCount > 0 && position > 0) {
      removeItem.setText("Remove");
      removeItem.addActionListener(new ViewActionListener3(this));
      this.add(removeItem);
      this.addSeparator();
      actorInputItem.setText("Actor Input");
      actorInputItem.addActionListener(new ZoomActionListener(this));
      this.add(actorInputItem);
      systemResponseItem.setText("System Response");
      systemResponseItem.addActionListener(new ActionForward(this));
      this.add(systemResponseItem);
      if (selectedCount == 1) {
        int selectedType = context.getSelectedType();
        // With several rows selected neither radio item is checked, since the selected type is
        // read only for a single row.
        actorInputItem.setSelected(selectedType == 1);
        systemResponseItem.setSelected(selectedType == 2);
      }
      boolean canMoveUp = context.canMoveUp();
      boolean canMoveDown = context.canMoveDown();
      // The separator is added only when at least one move entry follows it.
      if (canMoveUp || canMoveDown) {
        this.addSeparator();
      }
      moveUpItem.setText("Move Up");
      // The listener is attached even when the item is left out of the menu, where it is never
      // shown.
      moveUpItem.addActionListener(new ControllerActionListener3(this));
      if (canMoveUp) {
        this.add(moveUpItem);
      }
      moveDownItem.setText("Move Down");
      moveDownItem.addActionListener(new ViewActionListener2(this));
      if (canMoveDown) {
        this.add(moveDownItem);
      }
    }
  }
  public SequenceInputPopupMenu(FlowEventTableEditor command,int position,int role) {
    this.context = command;
    this.position = position;
    this.role = role;
    // The fields must be assigned first because buildMenu reads context, position and role.
    buildMenu();
  }
}
