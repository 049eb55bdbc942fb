/*
 * Button that starts disabled and is switched by visit: enabled while the visited document is
 * non-null, disabled otherwise; the panel argument is ignored.
 */
package app.ui;

import javax.swing.JButton;

class ConnectionAwareButton extends JButton
  implements ElementVisitor4
{
  public void visit(ListPanel panel, DocumentInfo document)
  {
    if (document != null)
      setEnabled(true);
    else
      setEnabled(false);
  }

  public ConnectionAwareButton(String text)
  {
    super(text);
    AppController.getInstance().removeEntry(this);
    setEnabled(false);
  }
}
