/*
 * Wraps a code engine preferences editor above a button row and shows it in a modal dialog.
 * showConfigDialog first runs checkEvaluationAllowed. It then builds an EditorDialog on a JFrame
 * or JDialog parent and fills it with a new panel that has the requested tab selected. It returns
 * the dialog's result, or 2 without showing anything when the check fails or the parent is neither
 * kind of window.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class ConfigDialogPanel extends DelegatingPanel2 {
  private ButtonPanel buttons = new ButtonPanel();

  CodeEnginePrefsPanel editor;

  /**
   * The constructor sets editor before this runs, since editor is placed in the centre.
   */
  private void buildUi() {
    final JPanel p = new JPanel(new FlowLayout(FlowLayout.RIGHT));

    buttons.addResetListener(new OwnerActionForwarder(this));
    buttons.addOkListener(new ResetOnActionListener(this));
    buttons.addCancelListener(new ResetActionListener12(this));
    buttons.addApplyListener(new ExecuteActionListener5(this));
    buttons.addHelpListener(new ExportActionListener(this));

    setLayout(new BorderLayout());
    add(editor, BorderLayout.CENTER);
    add(buttons, BorderLayout.SOUTH);
    // OK and Cancel become the dialog's default and cancel buttons.
    setDefaultButton(buttons.getOkButton());
    setCancelButton(buttons.getCancelButton());
  }

  /**
   * Shows the code engine configuration dialog.
   * @return int dialog close type.
   */
  public static int showConfigDialog(Component parentFrame,
                                        CodeEngineOptions opt,
                                        String sopt,
                                        Project2 p,
                                        int mode) {
    EditorDialog editorDialog = null;

    // A refused evaluation returns 2, the same value as an unsupported parent.
    if (!checkEvaluationAllowed(parentFrame))
      return 2;

    String title = "Code Engine Set Configuration";

    if (parentFrame instanceof JFrame)
      editorDialog = new EditorDialog((JFrame)parentFrame,
                                      LanguageManager.getInstance().translate(title),
                                      true,
                                      4);
    else if (parentFrame instanceof JDialog)
      editorDialog = new EditorDialog((JDialog)parentFrame,
                                      LanguageManager.getInstance().translate(title),
                                      true,
                                      4);
    else
      return 2;
    
    // The panel is built only after the evaluation check has passed.
    Component content = new ConfigDialogPanel(opt, sopt, p);
    
    ((ConfigDialogPanel)content).setMode(mode);
    
    editorDialog.setPane((DelegatingPanel2) content);
    editorDialog.pack();
    
    // License type 2 appends a marker to the translated title.
    if (LicenseManager2.getInstance().getLicenseType() == 2) {
      editorDialog.setTitle(editorDialog.getTitle() + "(Evaluate Version)");
    }
    
    // Callers receive the value of showAndGetResult as the close type.
    return editorDialog.showAndGetResult();
  }

  /**
   * Constructs the panel around a code engine preferences editor.
   */
  public ConfigDialogPanel(CodeEngineOptions opt,
                                  String sopt,
                                  Project2 p) {
    editor = new CodeEnginePrefsPanel(opt, sopt, p);
    buildUi();
  }

  /**
   * Returns true at once when the license type is 2 or the feature notice option is off. Otherwise
   * it asks the user in a message dialog.
   */
  public static boolean checkEvaluationAllowed(Component frame) {
    if (LicenseManager2.getInstance().getLicenseType() == 2 ||
        OptionsManager.getInstance().getApplicationPersistOptions().isFeatureNoticeEnabled() == false)
      return true;
    
    EditorDialog dialog = null;
    
    if (frame instanceof JFrame)
      dialog = new EditorDialog((JFrame)frame,
                                LanguageManager.getInstance().translate("Message Dialog"),
                                true,
                                4);
    else if (frame instanceof JDialog)
      dialog = new EditorDialog((JDialog)frame, 
                                LanguageManager.getInstance().translate("Message Dialog"),
                                true, 4);
    
    // A parent that is neither a JFrame nor a JDialog cannot host the message, so the feature is
    // refused.
    if (dialog == null) return false;
    
    String content1 = "Code engineering is a feature of the Professional Edition.";
    String content2 = "Do you want to evaluate this feature? (Preview Only)";    
    InfoMessageDialog infoDlg = new InfoMessageDialog(new String[]{ content1, content2 });
    
    dialog.setPane(infoDlg);
    
    // A dialog result of 2 means the user declined.
    if (dialog.showAndGetResult() == 2)
      return false;
    
    return true;
  }
  
  public void setMode(int mode) {
    // The mode number is passed straight through as the editor's tab selector.
    editor.selectTab(mode);
  }
}
