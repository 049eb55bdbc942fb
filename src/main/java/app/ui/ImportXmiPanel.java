/*
 * Provides a one-row panel where the user types a path to an XMI file or uses a browse button,
 * whose listener is attached in the constructor. setImporter must be called before importFile.
 * importFile checks that the file exists, warns if it does not, and otherwise copies the path into
 * the importer's text.
 */
package app.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ImportXmiPanel
  extends JPanel
{
  private TextHolder4 importer;
  public static final String HELP_TOPIC = "Chapter10\\Steps_to_Import_an_XMI_File.htm";
  JTextField pathField = new JTextField();
  private JLabel pathLabel = new JLabel();
  private JButton browseButton = new JButton();

  /**
   * When nothing exists at the typed path, shows a warning dialog, returns false and leaves the
   * importer untouched. Otherwise it hands the path to the importer and returns true. It relies on
   * setImporter having set the importer field first.
   */
  public boolean importFile()
  {
    if (!new File(this.pathField.getText()).exists()) {
      JOptionPane.showMessageDialog(this, "File does not exists.");
      return false;
    }
    this.importer.setText(this.pathField.getText());
    return true;
  }

  private void addListeners()
  {
    this.browseButton.addActionListener(new BrowseActionListener2(this));
  }

  private void layoutComponents()
    throws Exception
  {
    setBounds(new Rectangle(10, 10, 420, 120));
    setLayout(new GridBagLayout());
    this.pathLabel.setText("Path:");
    this.browseButton.setText("...");
    this.pathField.setColumns(30);

    // Only the path field has weight and fill
    // HORIZONTAL, so it takes the spare width.
    add(this.pathLabel, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(15, 15, 15, 5), 0, 0));
    add(this.pathField, new GridBagConstraints(1, 0, 1, 1, 0.1D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(15, 2, 15, 2), 0, 4));
    add(this.browseButton, new GridBagConstraints(2, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(15, 2, 15, 15), 0, 0));
  }

  /**
   * Layout or listener errors are printed and swallowed, so the panel is still created even if it
   * was only partly built.
   */
  public ImportXmiPanel()
  {
    try
    {
      layoutComponents();
      addListeners();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Shows the importer's current text in the path field before storing the importer, so the panel
   * starts from that value.
   */
  public void setImporter(TextHolder4 importer)
  {
    this.pathField.setText(importer.getText());
    this.importer = importer;
  }

  public static ImportPanel createController(TextHolder4 importer)
  {
    return new ImportPanel(importer);
  }
}
