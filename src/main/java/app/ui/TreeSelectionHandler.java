/*
 * Each change of the tree's selection makes the property panel show its element again; the event's
 * paths are not inspected.
 */
package app.ui;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

class TreeSelectionHandler implements TreeSelectionListener
{
  public void valueChanged(TreeSelectionEvent e) {
    this.controller.showElement();
  }
  TreeSelectionHandler(PropertyPanel controller) {
    this.controller = controller; }
  private final PropertyPanel controller;
}
