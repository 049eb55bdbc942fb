/*
 * Runs model imports for a MainController. runImport and importXml configure the project's shared
 * "OptionImporter" ImportOptions and pass them to applyOption. exportXml and showImportDialog
 * instead put a file name into importSettings and run an XmiImporter on it. Every import path
 * saves the enabled state of the preferences listener's top panel, disables the panel for the run
 * and then restores the saved state. Exceptions from an import are only logged at debug level.
 */
package app.ui;

import javax.swing.JFrame;

public class ImportController {
  /**
   * Holds the file name that XmiImporter reads; exportXml sets it, and the ImportPanel in
   * showImportDialog edits it.
   */
  private TextHolder4 importSettings;
  private MainController context;

  /**
   * Imports only when the dialog's showAndGetResult returns 0. A null dialog skips the import.
   */
  public void runImport() {
    ProjectModel set = context.getProject().getModelSet();
    ImportOptions opt = (ImportOptions) set.findElement("OptionImporter");
    EditorDialog dialog = RoseImportPanel.createDialog(context.getActiveComponent(), opt);
    if (dialog != null) {
      if (dialog.showAndGetResult() == 0) {
        applyOption(opt);
      }
    }
  }

  public ImportController(MainController context) {
    this.context = context;
    importSettings = new TextHolder4();
  }

  protected void importXml(String fileName, boolean immediate) {
    ProjectModel set = context.getProject().getModelSet();
    ImportOptions opt = (ImportOptions) set.findElement("OptionImporter");
    // Writes into the options object held by the model set, so a later runImport starts from this
    // path and mode.
    opt.setFilePath(fileName);
    // An immediate value of true gives MODE_MODEL_AND_DIAGRAM; false gives MODE_MODEL_ONLY.
    if (immediate) {
      opt.setImportMode(ImportOptions.MODE_MODEL_AND_DIAGRAM);
    } else {
      opt.setImportMode(ImportOptions.MODE_MODEL_ONLY);
    }
    applyOption(opt);
  }

  protected void exportXml(String fileName) {
    importSettings.setText(fileName);
    // The state is saved first so that a panel which was already disabled stays disabled after the
    // run.
    boolean previouslyEnabled = context.getPreferences().getListener().getTopPanel().isEnabled();
    context.getPreferences().getListener().getTopPanel().setEnabled(false);
    try {
      XmiImporter importer = new XmiImporter(importSettings, context.getProject());
      importer.importWithListener(context.getActiveComponent(), new ElementSelectionListener(context));
    } catch (Exception ex) {
      Log.logStackTraceDebug(ex);
    }
    context.getPreferences().getListener().getTopPanel().setEnabled(previouslyEnabled);
  }

  private void applyOption(ImportOptions opt) {
    boolean previouslyEnabled = context.getPreferences().getListener().getTopPanel().isEnabled();
    context.getPreferences().getListener().getTopPanel().setEnabled(false);
    try {
      ProgressReporter reporter = ModelImporter2.create(context.getProject(), opt);
      ProgressDialog.showMinimal(context.getActiveComponent(), reporter);
    } catch (Exception ex) {
      Log.logStackTraceDebug(ex);
    }
    context.getPreferences().getListener().getTopPanel().setEnabled(previouslyEnabled);
  }

  public void showImportDialog() {
    ImportPanel importPanel = new ImportPanel(importSettings);
    // The active component must be a JFrame, or the cast throws ClassCastException before any
    // dialog appears.
    EditorDialog dialog = new EditorDialog((JFrame) context.getActiveComponent(), true, 4);
    dialog.setPane(importPanel);
    // Only a result of 0 starts the import; any other result skips it.
    if (dialog.showAndGetResult() == 0) {
      boolean previouslyEnabled = context.getPreferences().getListener().getTopPanel().isEnabled();
      context.getPreferences().getListener().getTopPanel().setEnabled(false);
      try {
        XmiImporter importer = new XmiImporter(importSettings, context.getProject());
        importer.importWithListener(context.getActiveComponent(), new ElementSelectionListener(context));
      } catch (Exception ex) {
        Log.logStackTraceDebug(ex);
      }
      context.getPreferences().getListener().getTopPanel().setEnabled(previouslyEnabled);
    }
  }
}
