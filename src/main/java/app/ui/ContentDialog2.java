/*
 * Modal 400 by 400 dialog that shows a TemplateEditorPanel above a right-aligned row of ok and
 * cancel buttons; each button closes the dialog through its own listener.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

class ContentDialog2 extends JDialog
{
  TemplateEditorPanel content;

  private JPanel createButtonPanel()
  {
    JPanel result = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    JButton button = new JButton("ok");
    button.addActionListener(new CloseDialogListener(this));
    result.add(button);
    button = new JButton("cancel");
    button.addActionListener(new CloseDialogListener4(this));
    result.add(button);
    return result;
  }

  public ContentDialog2(UseCaseDemoFrame owner, TemplateEditorPanel content)
  {
    // The true flag makes the dialog modal, so showing it blocks input to the owner frame until it
    // closes.
    super(owner, true);
    this.owner = owner;
    this.content = content;
    this.getContentPane().add(this.content, BorderLayout.CENTER);
    this.getContentPane().add(createButtonPanel(), BorderLayout.SOUTH);
    this.setSize(400, 400);
  }

  private final UseCaseDemoFrame owner;
}
