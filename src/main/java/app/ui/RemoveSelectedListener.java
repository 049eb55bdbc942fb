/*
 * On an action, passes each selected path in the owner's tree to the owner's collapsePath. When
 * the tree returns null for the selection, the action does nothing.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.tree.TreePath;

class RemoveSelectedListener implements ActionListener {

  public void actionPerformed( ActionEvent e ) {
    TreePath[] selection = owner.tree.getSelectionPaths();
    if ( selection == null ) {
      return;
    }
    for ( int i = 0; i < selection.length; i++ ) {
      owner.collapsePath( selection[i] );
    }
  }


  RemoveSelectedListener( ProjectTreeMenu owner ) {
    this.owner = owner;
  }

  private final ProjectTreeMenu owner;

}
