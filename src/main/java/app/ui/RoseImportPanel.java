/*
 * Edits Rose import options in a panel with two rows: a file path field with a browse button, and
 * an import mode combo. The constructor builds both rows and then copies the options into them.
 * checkAndApply writes the values back only when the trimmed path names an existing file;
 * otherwise it focuses the field and shows an error. createDialog wraps the options in a dialog
 * owned by a frame or by another dialog.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class RoseImportPanel extends JPanel
{
  /* Constants */
  private static final String
    ROSE_FILE_DESCRIPTION = "Rose File";

  /**
   * The list of extensions handed to the file chooser that browse opens.
   */
  private static final String[]
    ROSE_EXTENSIONS = {"mdl"};

  private JLabel
    filePathLabel;
  private JTextField
    filePathField;
  private JButton
    browseButton;
  private JLabel
    importModeLabel;
  private JComboBox
    importModeCombo;
  /**
   * The options object that refresh reads and checkAndApply writes. It is the caller's own object,
   * held by reference.
   */
  private ImportOptions
    model;

  public RoseImportPanel(ImportOptions model)
  {
    this.model = model;

    buildLayout();
  }//RoseImportPanel

  /**
   * Copies the model into the fields. The stored import mode is used directly as a combo index, so
   * it must lie within ImportOptions.MODE_LABELS.
   */
  protected void refresh()
  {
    String
      rosePath = model.getFilePath();

    filePathField.setText(rosePath);

    int
      mode = model.getImportMode();

    importModeCombo.setSelectedIndex(mode);

  }//refresh

  private Component createModePanel()
  {
    JPanel
      panel = new JPanel();

    panel.setLayout(new BorderLayout());
    // The maximum height stops the BoxLayout from stretching the row vertically, while the width
    // can still grow.
    panel.setMaximumSize(new Dimension(2000, 26));
    panel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));

    importModeLabel = new JLabel("Import mode: ", SwingConstants.LEFT);
    importModeLabel.setDisplayedMnemonic('m');
    importModeLabel.setPreferredSize(new Dimension(100, 20));

    // The combo entries follow the order of MODE_LABELS, so the selected index equals the stored
    // import mode.
    importModeCombo = new JComboBox(ImportOptions.MODE_LABELS);

    importModeLabel.setLabelFor(importModeCombo);
    panel.add("West", importModeLabel);
    panel.add("Center", importModeCombo);

    return panel;
  }//createModePanel

  private void buildLayout()
  {
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    add(createFilePanel());
    add(createModePanel());
    // This runs after both rows exist, because refresh writes into their fields.
    refresh();//initialize from model
  }//buildLayout

  /**
   * Returns null when root is neither a Frame nor a Dialog, including when root is null.
   */
  public static EditorDialog createDialog(Component root, ImportOptions options)
  {
    ImportRoseOptionDialog
      dialog = null;
    
    if (root instanceof Frame)
    {
      dialog = new ImportRoseOptionDialog((Frame)root, options);
    }//if
    else if (root instanceof Dialog)
    {
      dialog = new ImportRoseOptionDialog((Dialog)root, options);
    }//else
    
    return dialog;
  }

  private Component createFilePanel()
  {
    JPanel
      panel = new JPanel();

    panel.setLayout(new BorderLayout());
    panel.setMaximumSize(new Dimension(2000, 26));
    panel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));

    filePathLabel = new JLabel("File path: ", SwingConstants.LEFT);
    filePathLabel.setDisplayedMnemonic('f');

    filePathField = new JTextField();
    filePathLabel.setLabelFor(filePathField);

    browseButton = new JButton("...");
    browseButton.setPreferredSize(new Dimension(40, 20));
    browseButton.addActionListener(new DelegatingActionListener45(this));
    filePathLabel.setPreferredSize(new Dimension(100, 20));

    panel.add("West", filePathLabel);
    panel.add("Center", filePathField);
    panel.add("East", LookAndFeelHelper.wrapWithPadding(browseButton, 0, 4, 0, 0));

    return panel;
  }//createFilePanel

  /**
   * Seeds the chooser with the current text, so it opens on that file and its folder.
   */
  final void browse()
  {
    String
      text = filePathField.getText();

    // With empty text the parent is null, so the chooser starts in its default directory.
    File
      selectedFile = new File(text),
      parent = selectedFile.getParentFile();

    JFileChooser
      fileDialog = new RememberingFileChooser(ROSE_EXTENSIONS, ROSE_FILE_DESCRIPTION);

    fileDialog.setCurrentDirectory(parent);
    fileDialog.setSelectedFile(selectedFile);
    fileDialog.setDialogTitle("Select Rose File");

    int
      result = fileDialog.showOpenDialog(SwingUtilities.getRoot(this));

    if (result == JFileChooser.APPROVE_OPTION)
    {
      File
        path = fileDialog.getSelectedFile();

      // If the chooser is cancelled, the field is left unchanged.
      filePathField.setText(path.getPath());
    }//if
  }//browse

  protected boolean checkAndApply()
  {
    boolean
      result = false;

    String
      rosePath = filePathField.getText().trim();

    // Input made only of whitespace counts as empty because of the trim.
    if (rosePath.length() == 0)
    {
      filePathField.requestFocus();
      filePathField.selectAll();

      JOptionPane.showMessageDialog(SwingUtilities.getRoot(this),
                                    "Please enter rose file path",
                                    "Error",
                                    JOptionPane.ERROR_MESSAGE);
    }//if
    else
    {
      File
        roseFile = new File(rosePath);

      // Only in this branch are the path and the mode index written to the model and true
      // returned. Both error branches return false.
      if (roseFile.exists())
      {
        model.setFilePath(rosePath);
        model.setImportMode(importModeCombo.getSelectedIndex());
        result = true;
      }//if
      else
      {
        StringBuffer
          sb = new StringBuffer();

        sb.append("Rose file \"");
        sb.append(rosePath);
        sb.append("\" does not exist");

        filePathField.requestFocus();
        filePathField.selectAll();

        JOptionPane.showMessageDialog(SwingUtilities.getRoot(this),
                                      sb.toString(),
                                      "Error",
                                      JOptionPane.ERROR_MESSAGE);
      }//else
    }//else

    return result;
  }//checkAndApply

  /**
   * Opens the dialog with default options under a new Frame that is never shown.
   */
  public static void main(String[] args)
  {
    createDialog(new Frame(), new ImportOptions()).show();
  }//main
}//class RoseImportPanel
