/*
 * Action listener that runs execute on the owner's diagramView for any action event, ignoring the
 * event itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DiagramActionListener3 implements ActionListener {
  private final ExportImageButton owner;

  public void actionPerformed(ActionEvent e) {
    owner.diagramView.execute();
  }

  DiagramActionListener3(ExportImageButton owner) {
    this.owner = owner;
  }
}
