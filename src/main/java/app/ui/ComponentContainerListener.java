/*
 * Keeps CRC card panels wired to the diagram canvas as they join or leave a container; other child
 * components are ignored.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;

import javax.swing.JPanel;

class ComponentContainerListener implements ContainerListener {
  @Override
  public void componentAdded(ContainerEvent e) {
    Component component=e.getChild();
    if (component instanceof CrcCardPanel) {
      CrcCardPanel shape=(CrcCardPanel)component;
      // The indexOf check stops a card that is added again from being registered twice.
      if (this.editor.sortedElements.indexOf(shape) == -1) {
        this.editor.sortedElements.addListener(shape);
        shape.addToHost(selectionModel);
        if (this.editor.elementStack.indexOf(shape) == -1) {
          this.editor.elementStack.addListener(shape);
        }
        shape.addFocusListener(this.editor.connectionHandler);
      }
      // Runs for every added card, registered before or not, so the back panel stays behind the
      // cards.
      this.editor.layeredPane.moveToBack(this.backPanel);
    }
  }

  @Override
  public void componentRemoved(ContainerEvent e) {
    Component component=e.getChild();
    if (component instanceof CrcCardPanel) {
      CrcCardPanel shape=(CrcCardPanel)component;
      // Removal undoes only the sortedElements registration and the host; elementStack membership
      // and the focus listener are left in place.
      this.editor.sortedElements.removeListener(shape);
      shape.removeFromHost();
    }
  }

  ComponentContainerListener(DiagramCanvas4 addTo,DiagramCanvas4 removeFrom,JPanel back) {
    this.editor=addTo;
    this.selectionModel=removeFrom;
    this.backPanel=back;
  }
  
  private final DiagramCanvas4 editor;
  private final DiagramCanvas4 selectionModel;
  private final JPanel backPanel;
}
