/*
 * Button that is enabled exactly when a visit supplies non-null document info. It starts disabled
 * and, on construction, calls AppController's removeEntry with itself.
 */
package app.ui;

import javax.swing.JButton;

class EnableOnSelectionButton extends JButton implements ElementVisitor4 {

  public void visit(ListPanel item, DocumentInfo documentInfo) {
    if (documentInfo != null) {
      this.setEnabled(true);
    } else {
      this.setEnabled(false);      
    }
  }

  public EnableOnSelectionButton(String name) {
    super(name);
    AppController.getInstance().removeEntry(this);
    this.setEnabled(false);
  }
}
