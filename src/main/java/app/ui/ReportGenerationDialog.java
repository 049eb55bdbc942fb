/*
 * Dialog panel for generating an HTML or PDF report. The static create first runs
 * confirmFeatureAccess, which may ask the user to evaluate the feature, and builds the dialog only
 * when that returns true. The constructor builds the buttons and a DocumentSettingsPanel for the
 * chosen format, lays them out and titles the dialog by format. The button listeners receive this
 * dialog. onGenerate, onApply and onCancel each set result before calling isSelectedState, and
 * callers read that value through getResult.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class ReportGenerationDialog extends DelegatingPanel2 {
  private JButton generateButton;
  public static final int RESULT_PREVIEW = 2;
  private JButton resetButton;
  private JButton cancelButton;
  private JButton applyButton;
  private static final String PDF_LABEL = "Generate PDF";
  private static final String HTML_LABEL = "Generate HTML";
  public static final int FORMAT_HTML = 0;
  public static final int FORMAT_PDF = 1;
  private ReportSettings2 options;
  /**
   * Outcome read by getResult: 0 initially and after onCancel, 2 (RESULT_PREVIEW) after onApply,
   * and 1, the value of FORMAT_PDF, after a completed onGenerate for either format.
   */
  private int result;
  /**
   * The instance built here is replaced in the constructor by one made from the options, project
   * and format.
   */
  private DocumentSettingsPanel selectionPanel = new DocumentSettingsPanel();
  private JPanel buttonPanel;
  private JButton previewButton;
  private JButton helpButton;
  /**
   * Selects the title, whether Preview is laid out and which target location onGenerate checks.
   * Any value other than FORMAT_PDF is handled as HTML by the title and by confirmFeatureAccess.
   */
  private int format;

  /**
   * Uses spacing 2 where onApply and onGenerate use 0, then clears result before isSelectedState.
   */
  final void onCancel(ActionEvent e) {
    super.setSpacing(2);
    result = 0;
    isSelectedState();
  }

  final void updateSelection() {
    selectionPanel.refresh();
  }
 
  public int getResult() {
    return result;
  }

  /**
   * Returns true without asking when the relevant flag is off: isLocked for PDF, isActive for any
   * other format. Otherwise it shows a message naming the format and returns false if the answer
   * is 2. A window that is neither a JFrame nor a JDialog, including null, also gives false.
   */
  public static boolean confirmFeatureAccess(Component window, int format) {
    ApplicationPersistOptions options = OptionsManager.getInstance().getApplicationPersistOptions();
    if (format == FORMAT_PDF) {
      if (options.isLocked()) {
        EditorDialog dialog = null;
        if (window instanceof JFrame) {
          dialog =
            new EditorDialog(
              (JFrame) window,
              LanguageManager.getInstance().translate("Message Dialog"),
              true,
              4);
        } else if (window instanceof JDialog) {
          dialog =
            new EditorDialog(
              (JDialog) window,
              LanguageManager.getInstance().translate("Message Dialog"),
              true,
              4);
        }
        if (dialog == null) {
          return false;
        }
        dialog.setPane(
          new InfoMessageDialog(
            new String[] {
              "PDF report generation is a feature of the Professional Edition.",
              "Do you want to evaluate this feature? (watermarked)" }));
        if (dialog.showAndGetResult() == 2) {
          return false;
        }
      }
    } else {
      if (options.isActive()) {
        EditorDialog dialog = null;
        if (window instanceof JFrame) {
          dialog =
            new EditorDialog(
              (JFrame) window,
              LanguageManager.getInstance().translate("Message Dialog"),
              true,
              4);
        } else if (window instanceof JDialog) {
          dialog =
            new EditorDialog(
              (JDialog) window,
              LanguageManager.getInstance().translate("Message Dialog"),
              true,
              4);
        }
        if (dialog == null) {
          return false;
        }
        dialog.setPane(new InfoMessageDialog(new String[] {
          "HTML report generation is a feature of the Professional Edition.",
          "Do you want to evaluate this feature? (watermarked)" }));
        if (dialog.showAndGetResult() == 2) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Returns null when confirmFeatureAccess refuses, so callers must check the result before
   * showing the dialog.
   */
  public static ReportGenerationDialog create(
    Component parentWindow,
    ReportSettings2 options,
    Project2 project,
    int format) {

    if (confirmFeatureAccess(parentWindow, format)) {
      return new ReportGenerationDialog(options, project, format);
    }
    return null;
  }

  /**
   * The buttons and the button panel must exist before initLayout, which adds them and their
   * listeners; the settings panel then opens on its general tab.
   */
  public ReportGenerationDialog(ReportSettings2 options, Project2 project, int format) {
    resetButton = new JButton();
    previewButton = new JButton();
    generateButton = new JButton();
    applyButton = new JButton();
    cancelButton = new JButton();
    helpButton = new JButton();
    buttonPanel = new JPanel();
    result = 0;
    this.options = options;
    this.format = format;
    selectionPanel = new DocumentSettingsPanel(options, project, format);
    // A layout exception is only logged at debug level, so construction continues and the dialog
    // may be only partly laid out.
    try {
      initLayout();
    } catch (Exception ex) {
      Log.logStackTraceDebug(ex);
    }
    setCancelButton(cancelButton);
    selectionPanel.attachKeyListener(new EnterKeyListener3(this));
    selectionPanel.showGeneralTab();
    // FORMAT_PDF gives "Generate PDF"; every other format gives "Generate HTML".
    setTitle(format == FORMAT_PDF ? PDF_LABEL : HTML_LABEL);
    setChecked(true);
  }

  final void onApply(ActionEvent evt) {
    selectionPanel.applyChanges();
    super.setSpacing(0);
    result = RESULT_PREVIEW;
    isSelectedState();
  }

  /**
   * Commits the settings panel's edits without changing result.
   */
  final void clearSelection() {
    selectionPanel.applyChanges();
  }

  public void onAttached() {
    super.onAttached();
    pack();
  }

  final void showHelp() {
    HelpLauncher.getInstance().showHelp(selectionPanel.getLabel());
  }

  /**
   * Runs the checks only when the settings panel reports a selection; otherwise it shows a message
   * and leaves result unchanged. Changes are applied before the target location is read, so the
   * checks see the user's latest entries.
   */
  final void onGenerate(ActionEvent evt) {
    if (selectionPanel.isSelected()) {
      selectionPanel.applyChanges();
      // A format other than FORMAT_PDF or FORMAT_HTML skips both location checks.
      if (format == FORMAT_PDF) {
        // For PDF the target file path is read from getPdfTargetLocation. A null or empty path stops
        // generation.
        if (options.getPdfTargetLocation() == null || options.getPdfTargetLocation().length() == 0) {
          JOptionPane.showMessageDialog(this, "File location must be specified.");
          selectionPanel.showGeneralTab();
          return;
        }
        File file = new File(options.getPdfTargetLocation());
        if (file.exists()) {
          int i =
            Dialogs.showConfirmDialog(
              this,
              "Do you want to over-write file \"" + file.getName() + "\"?",
              "VPUML",
              JOptionPane.YES_NO_OPTION);
          // Only YES_OPTION continues. Any other answer stops generation.
          if (i != JOptionPane.YES_OPTION) {
            selectionPanel.showGeneralTab();
            return;
          }
        }
      } else if (format == FORMAT_HTML) {
        // For HTML the target path is read from getHtmlTargetLocation and treated as a directory.
        if (options.getHtmlTargetLocation() == null
          || options.getHtmlTargetLocation().length() == 0) {
          JOptionPane.showMessageDialog(this, "File location must be specified.");
          selectionPanel.showGeneralTab();
          return;
        }
        File file = new File(options.getHtmlTargetLocation());
        if (file.exists()) {
          File[] files = file.listFiles();
          // listFiles() returns null when the path is not a directory
          if (files != null && files.length > 0) {
            // Reached only when the directory has at least one entry; an existing empty directory,
            // or a path that names a plain file, continues without asking.
            int i =
              Dialogs.showConfirmDialog(
                this,
                "Do you want to over-write files in directory \""
                  + file.getName()
                  + "\"?",
                "VPUML",
                JOptionPane.YES_NO_OPTION);
            if (i != JOptionPane.YES_OPTION) {
              selectionPanel.showGeneralTab();
              return;
            }
          }
        } else {
          // mkdir creates only the last path element; missing parent directories are not created
          // by this call.
          file.mkdir();
        }
      }

      // Reached only after every check passes; each early return above leaves result unchanged.
      super.setSpacing(0);
      result = FORMAT_PDF;
      isSelectedState();
    } else {
      JOptionPane.showMessageDialog(
        this,
        "Please select at least one diagram to generate report or select Generate Use Case Scheduling.");
    }
  }

  /**
   * Puts up to six buttons in one GridBag row at columns 0 to 5, with 5-pixel outer and 2-pixel
   * inner insets. Only Reset has horizontal weight (0.1), so all extra width goes to its cell.
   * Because Reset is anchored WEST, it stays at the left edge and the other buttons are pushed to
   * the right edge.
   */
  private void initLayout() throws Exception {
    this.setBounds(new Rectangle(10, 10, 525, 466));

    resetButton.setText("Reset");
    resetButton.setMnemonic('R');
    previewButton.setText("Preview");
    previewButton.setMnemonic('P');
    generateButton.setText("Generate");
    generateButton.setMnemonic('G');
    applyButton.setText("Apply");
    applyButton.setMnemonic('Y');
    cancelButton.setText("Cancel");
    cancelButton.setMnemonic('C');
    helpButton.setText("Help");
    helpButton.setMnemonic('H');

    buttonPanel.setLayout(new GridBagLayout());

    buttonPanel.add(
      resetButton,
      new GridBagConstraints(
        0,
        0,
        1,
        1,
        0.1,
        0.0,
        GridBagConstraints.WEST,
        GridBagConstraints.NONE,
        new Insets(5, 5, 5, 2),
        0,
        0));
    // For HTML, column 1 stays empty and GridBagLayout gives it no width, so Generate sits
    // directly after Reset's cell.
    if (format == FORMAT_PDF) {
      buttonPanel.add(
        previewButton,
        new GridBagConstraints(
          1,
          0,
          1,
          1,
          0.0,
          0.0,
          GridBagConstraints.CENTER,
          GridBagConstraints.NONE,
          new Insets(5, 2, 5, 2),
          0,
          0));
    }
    buttonPanel.add(
      generateButton,
      new GridBagConstraints(
        2,
        0,
        1,
        1,
        0.0,
        0.0,
        GridBagConstraints.CENTER,
        GridBagConstraints.NONE,
        new Insets(5, 2, 5, 2),
        0,
        0));
    buttonPanel.add(
      cancelButton,
      new GridBagConstraints(
        3,
        0,
        1,
        1,
        0.0,
        0.0,
        GridBagConstraints.CENTER,
        GridBagConstraints.NONE,
        new Insets(5, 2, 5, 2),
        0,
        0));
    buttonPanel.add(
      applyButton,
      new GridBagConstraints(
        4,
        0,
        1,
        1,
        0.0,
        0.0,
        GridBagConstraints.CENTER,
        GridBagConstraints.NONE,
        new Insets(5, 2, 5, 2),
        0,
        0));
    buttonPanel.add(
      helpButton,
      new GridBagConstraints(
        5,
        0,
        1,
        1,
        0.0,
        0.0,
        GridBagConstraints.CENTER,
        GridBagConstraints.NONE,
        new Insets(5, 2, 5, 5),
        0,
        0));
    // The buttons go SOUTH and the settings panel goes CENTER, so the settings panel takes all the
    // space the button row does not.
    this.setLayout(new BorderLayout());
    this.add(buttonPanel, java.awt.BorderLayout.SOUTH);
    this.add(selectionPanel, java.awt.BorderLayout.CENTER);

    // Each listener is constructed with this dialog so it can call back into it; Preview's
    // listener is added even when the button is not laid out.
    previewButton.addActionListener(new EventForwardingListener4(this));
    generateButton.addActionListener(new EventActionListener4(this));
    cancelButton.addActionListener(new EventForwarder6(this));
    applyButton.addActionListener(new HandlerActionListener(this));
    resetButton.addActionListener(new RefreshActionListener31(this));
    helpButton.addActionListener(new ActionHandler3(this));
  }
}
