package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** 
 * Listener for the index button
 *
 */
class IndexSetListener implements ActionListener {
 
 /** 
  * Implementation of the ActionPerformed method.
  * Sets the sorting type to index.
  * @param e ActionEvent 
  */
 public void actionPerformed(ActionEvent e) {
   // Always passes 1, whatever the event.
   owner.setSortType(1); 
 }
 
 private final TreeToolBar owner;
 
 /** 
  * Constructor for IndexSetListener
  * @param aOwner tree toolbar
  */
 IndexSetListener(TreeToolBar aOwner) {
   owner = aOwner;
 }
}
