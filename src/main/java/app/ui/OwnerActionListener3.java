/*
 * Calls the RoleNameMenu's editRoleAName on every action event and ignores the event's contents.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OwnerActionListener3 implements ActionListener {

  public void actionPerformed( ActionEvent e ) {
    owner.editRoleAName();
  }

  OwnerActionListener3( RoleNameMenu owner ) {
    this.owner = owner;
  }

  private final RoleNameMenu owner;
}
