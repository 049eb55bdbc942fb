/*
 * A panel for choosing an import file of one of two kinds. It has two radio buttons, each followed
 * by a path field and a browse button, a mode combo for the first kind, and a description area.
 * The constructor creates the fields that initComponents needs, and initComponents lays everything
 * out in a GridBagLayout with every input disabled. browseRoseFile and browseXmiFile fill the path
 * fields from a file chooser. Callers read the choice through getImportType, getImportMode,
 * getRosePath and getXmiPath once validateSelection has returned true.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class ImportSourcePanel extends JPanel implements UIColorKeys {
    /**
     * These texts are translated once, when the class is initialized, and are shared by every
     * panel.
     */
    public static final String ROSE_TEXT = LanguageManager.getInstance().translate("Import From Rose");

    public static final String XMI_TEXT = LanguageManager.getInstance().translate("Import From XMI");

    public static final String FILE_PATH_TEXT = LanguageManager.getInstance().translate("File Path : ");

    public static final String MODE_LABEL_TEXT = LanguageManager.getInstance().translate("Rose Import Mode : ");

    public static final String MODEL_ONLY_TEXT = LanguageManager.getInstance().translate("Model Only");

    public static final String MODEL_AND_DIAGRAM_TEXT = LanguageManager.getInstance().translate("Model and Diagram");

    public static final String SELECT_TYPE_TEXT = LanguageManager.getInstance().translate("Please select the type of CASE tool file to import.");

    public static final String XMI_DESCRIPTION = LanguageManager.getInstance().translate("Import a XMI project to the new VP-UML project");

    public static final String ROSE_DESCRIPTION = LanguageManager.getInstance().translate("Import a rose project to the new VP-UML project.");

    public static final String FILE_PREFIX = LanguageManager.getInstance().translate("File \"");

    public static final String NOT_EXIST_SUFFIX = LanguageManager.getInstance().translate("\" does not exist.");

    /**
     * These fields are created by their initializers before the constructor body runs, so they
     * exist when initComponents uses them.
     */
    JRadioButton roseRadio = new JRadioButton();

    JRadioButton xmiRadio = new JRadioButton();

    private ButtonGroup radioGroup = new ButtonGroup();

    JLabel rosePathLabel = new JLabel();

    /**
     * Created in the constructor before initComponents, which dereferences each of them.
     */
    JTextField rosePathField;

    JButton browseRoseButton;

    JLabel modeLabel = new JLabel();

    JComboBox modeCombo;

    JLabel xmiPathLabel = new JLabel();

    JTextField xmiPathField;

    JButton browseXmiButton;

    private JPanel descriptionPanel = new JPanel();

    private JScrollPane descriptionScroll = new JScrollPane();

    JTextArea descriptionArea;

    private void initComponents() {
        //populate roseRadio objects
        roseRadio.setText(ROSE_TEXT);
        // Mnemonics let Alt+R and Alt+X select the radio buttons from the keyboard.
        roseRadio.setMnemonic('R');
        xmiRadio.setText(XMI_TEXT);
        xmiRadio.setMnemonic('X');
        radioGroup.add(roseRadio);
        radioGroup.add(xmiRadio);
        rosePathLabel.setText(FILE_PATH_TEXT);
        xmiPathLabel.setText(FILE_PATH_TEXT);
        modeLabel.setText(MODE_LABEL_TEXT);
        // The default is the model-and-diagram entry; getImportMode compares the selected item
        // against this same translated text.
        modeCombo.addItem(MODEL_ONLY_TEXT);
        modeCombo.addItem(MODEL_AND_DIAGRAM_TEXT);
        modeCombo.setSelectedItem(MODEL_AND_DIAGRAM_TEXT);
        browseRoseButton.setText("...");
        browseRoseButton.addActionListener(new DelegateActionListener2(this));
        browseXmiButton.setText("...");
        browseXmiButton.addActionListener(new ActionDelegateListener5(this));
        // The text area is disabled so it cannot be edited; keeping the disabled text color equal
        // to the foreground and turning opacity off makes it read like normal text on the panel
        // background.
        descriptionArea.setLineWrap(true);
        descriptionArea.setWrapStyleWord(true);
        descriptionArea.setDisabledTextColor(descriptionArea.getForeground());
        descriptionArea.setEnabled(false);
        descriptionArea.setOpaque(false);
        descriptionScroll.getViewport().add(descriptionArea);
        descriptionPanel.setLayout(new BorderLayout());
        descriptionPanel.setBorder(new TitledBorder(new EtchedBorder(), LanguageManager.getInstance().translate("Description")));
        descriptionPanel.add(descriptionScroll, BorderLayout.CENTER);
        roseRadio.addChangeListener(new EnableStateListener2(this));
        xmiRadio.addChangeListener(new OptionToggleListener3(this));
        //do layout
        setLayout(new GridBagLayout());
        // The REMAINDER gridwidth makes the radio button span the rest of
        // its row.
        add(roseRadio, new GridBagConstraints(0, 0, GridBagConstraints.REMAINDER, 1, 0.1, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 1, 10), 0, 0));
        // Column 0 holds labels indented by 30 pixels under their radio button, column 1 holds the
        // field that grows with weightx 0.1 and fill BOTH, and column 2 holds the browse button.
        add(rosePathLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 30, 1, 2), 0, 0));
        add(rosePathField, new GridBagConstraints(1, 1, 1, 1, 0.1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 2, 1, 2), 0, 0));
        add(browseRoseButton, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(1, 2, 1, 10), 0, 0));
        // The bottom inset of 10 separates the first group from the second radio button in row 3.
        add(modeLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 30, 10, 2), 0, 0));
        add(modeCombo, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 2, 10, 10), 0, 0));
        add(xmiRadio, new GridBagConstraints(0, 3, GridBagConstraints.REMAINDER, 1, 0.1, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 1, 10), 0, 0));
        add(xmiPathLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 30, 1, 2), 0, 0));
        add(xmiPathField, new GridBagConstraints(1, 4, 1, 1, 0.1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 2, 1, 2), 0, 0));
        add(browseXmiButton, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(1, 2, 1, 10), 0, 0));
        // The description panel is the only row with vertical weight, so it takes any extra
        // height.
        add(descriptionPanel, new GridBagConstraints(0, 5, GridBagConstraints.REMAINDER, 1, 0.1, 0.1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 10, 10, 10), 0, 0));
        // Every input starts disabled and no radio button starts selected, so getImportType
        // returns -1 until the user picks one.
        rosePathLabel.setEnabled(false);
        rosePathField.setEnabled(false);
        browseRoseButton.setEnabled(false);
        modeLabel.setEnabled(false);
        modeCombo.setEnabled(false);
        xmiPathLabel.setEnabled(false);
        xmiPathField.setEnabled(false);
        browseXmiButton.setEnabled(false);
    }

    final void browseXmiFile() {
        // The chooser opens at the current text, or at the workspace folder when the field is
        // empty.
        String currentFile = xmiPathField.getText();
        if (currentFile.length() == 0) {
            currentFile = WorkspaceSettings.getInstance().getFolderPath();
        }
        JFileChooser chooser = new JFileChooser(currentFile);
        chooser.addChoosableFileFilter(new XmiFileFilter());
        chooser.setMultiSelectionEnabled(false);
        // Cancelling leaves the field unchanged; on approval the absolute path is stored and its
        // parent folder is saved as the workspace folder for later browsing.
        if (chooser.showOpenDialog(SwingUtilities.getRoot(this)) == JFileChooser.APPROVE_OPTION) {
            File file = chooser.getSelectedFile();
            xmiPathField.setText(file.getAbsolutePath());
            WorkspaceSettings.getInstance().setFolder(file.getParentFile());
        }
    }

    public ImportSourcePanel() {
        //construct components
        rosePathField = new JTextField();
        browseRoseButton = new JButton();
        modeCombo = new JComboBox();
        xmiPathField = new JTextField();
        browseXmiButton = new JButton();
        descriptionArea = new JTextArea();
        //set layout
        initComponents();
    }

    /**
     * 3 for the first radio, 4 for the second, and -1 when neither is selected.
     */
    public int getImportType() {
        if (roseRadio.isSelected()) {
            return 3;
        }
        else if (xmiRadio.isSelected()) {
            return 4;
        }
        return -1;
    }

    final void browseRoseFile() {
        String currentFile = rosePathField.getText();
        if (currentFile.length() == 0) {
            currentFile = WorkspaceSettings.getInstance().getFolderPath();
        }
        JFileChooser chooser = new JFileChooser(currentFile);
        chooser.addChoosableFileFilter(new RoseFileFilter());
        chooser.setMultiSelectionEnabled(false);
        if (chooser.showOpenDialog(SwingUtilities.getRoot(this)) == JFileChooser.APPROVE_OPTION) {
            File file = chooser.getSelectedFile();
            rosePathField.setText(file.getAbsolutePath());
            WorkspaceSettings.getInstance().setFolder(file.getParentFile());
        }
    }

    public String getXmiPath() {
        return xmiPathField.getText();
    }

    /**
     * The check only asks whether the path exists: a missing file shows an error dialog naming the
     * path, and no selection at all shows an information dialog and returns false.
     */
    public boolean validateSelection() {
        if (roseRadio.isSelected()) {
            boolean result = new File(rosePathField.getText()).exists();
            if (!result) {
                Dialogs.showMessageDialog(
                        SwingUtilities.getRoot(this),
                        FILE_PREFIX + rosePathField.getText() + NOT_EXIST_SUFFIX,
                        "VP-UML", JOptionPane.ERROR_MESSAGE);
            }
            // Focus moves to the path field whether or not the file exists.
            rosePathField.requestFocus();
            return result;
        }
        else if (xmiRadio.isSelected()) {
            boolean result = new File(xmiPathField.getText()).exists();
            if (!result) {
                Dialogs.showMessageDialog(
                        SwingUtilities.getRoot(this),
                        FILE_PREFIX + xmiPathField.getText() + NOT_EXIST_SUFFIX,
                        "VP-UML", JOptionPane.ERROR_MESSAGE);
            }
            xmiPathField.requestFocus();
            return result;
        }
        else {
            Dialogs.showMessageDialog(SwingUtilities.getRoot(this), SELECT_TYPE_TEXT,
                    "VP-UML", JOptionPane.INFORMATION_MESSAGE);
        }
        return false;
    }

	public int getImportMode() {
        // Any selection other than the model-and-diagram text gives 1, so the model-only entry
        // maps to 1 and the other entry to 2.
        if (modeCombo.getSelectedItem().equals(MODEL_AND_DIAGRAM_TEXT)) {
			return 2;
		}
		return 1;
	}

	public String getRosePath() {
		return rosePathField.getText();
	}
}
