/*
 * Wraps a NewProjectPanel with a button bar as a dialog pane titled with the translated "New
 * Project", and every getter reads from the wrapped panel. The constructor must create the inner
 * panel before buildUi runs, because buildUi hands it the OK button and lays it out.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;

public class ProjectPanel extends DelegatingPanel2 {
  public String getSourceCodeFile() {
    return panel.getSourceCodeFile();
  }

  NewProjectPanel panel;
  public static final Dimension DEFAULT_SIZE = new Dimension(450, 400);
  private ButtonPanel buttonPanel = new ButtonPanel();

  private void buildUi() {
    // The inner panel receives the OK button as its action button.
    panel.setActionButton(buttonPanel.getOkButton());
    // Only OK and Cancel stay visible; OK becomes the default button and Cancel the cancel button.
    buttonPanel.setApplyVisible(false);
    buttonPanel.setResetVisible(false);
    buttonPanel.setHelpVisible(false);
    setDefaultButton(buttonPanel.getOkButton());
    setCancelButton(buttonPanel.getCancelButton());
    buttonPanel.addOkListener(new OwnerActionListener(this));
    buttonPanel.addCancelListener(new RefreshListener4(this));
    setLayout(new BorderLayout());
    add(panel, BorderLayout.CENTER);
    add(buttonPanel, BorderLayout.SOUTH);
    setChecked(true);
    LanguageManager v = LanguageManager.getInstance();
    setTitle(v.translate("New Project"));
  }

  public int getSourceCodeCount() {
    return panel.getSourceCodeCount();
  }

  public void onAttached() {
    super.onAttached();
    // The 450 by 400 size hint is applied after the superclass attach step.
    setSizeHint(DEFAULT_SIZE);
  }

  public String[] getSourceFiles() {
    return panel.getSourceFiles();
  }

  public int getSelectedTabKind() {
    return panel.getSelectedTabKind();
  }

  public ObjectListWrapper getTemplateModel() {
    return panel.getTemplateModel();
  }

  public ProjectPanel(Project2 project) {
    panel = new NewProjectPanel(project);
    buildUi();
  }

  public String getTemplateFile() {
    return panel.getTemplateFile();
  }
}
