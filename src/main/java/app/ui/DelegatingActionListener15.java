/*
 * Forwards every action event to the owning TemplateParametersPanel's openSpecification, ignoring
 * the event itself; the owner is fixed at construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener15 implements ActionListener {
  private final TemplateParametersPanel owner;

  public void actionPerformed(ActionEvent e) {

    owner.openSpecification();
  }

  DelegatingActionListener15(TemplateParametersPanel owner) {
    super();
    this.owner = owner;
  }
}
