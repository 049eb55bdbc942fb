/*
 * Builds a panel that gathers import sources as FileNode2 rows in a list model and hands their
 * paths back in list order. Rows arrive two ways: browseFiles adds folders picked in a directory
 * chooser, and importProject opens a project file, gets an install folder from promptForPath,
 * validates the project and adds the files it reports. Both paths end in addFiles, which appends
 * and selects the new rows, while removeSelected drops selected rows and updateRemoveEnabled ties
 * the Remove button to the selection. WorkspaceSettings supplies the starting folder for the
 * choosers, and install paths are kept in the reverse-engineering options, one slot per project
 * type code.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * A panel for choosing the sources to import.
 */
public class ImportSourcePanel2 extends JPanel implements UIColorKeys {
    private JLabel pathLabel = new JLabel();
    private JTextField pathField;
    private JButton browseButton;
    private JPanel sourcePanel;
    private JScrollPane scrollPane;
    private JList sourceList;
    /**
     * Holds only FileNode2 rows; getSourceNames and removeSelected cast every element to
     * FileNode2, so adding any other type would make them throw.
     */
    private ItemListModel sourceModel;
    private JButton addButton;
    private JButton removeButton;
    /**
     * Translated once when the class is initialised, so a later language change does not alter
     * this border title.
     */
    public static final String IMPORTED_SOURCE_TITLE = LanguageManager.getInstance().translate("Imported Source");

    /**
     * Adds one or more files to the list of import sources.
     */
    public void addFiles(File[] files) {
        // Files are wrapped one by one in the order given, so the list keeps the caller's order.
        for (int i = 0; i < files.length; i++) {
            sourceModel.addItem(new FileNode2(files[i]));
        }
        sourceList.clearSelection();
        int size = sourceModel.getSize();
        // Selects the last files.length rows, which are the new ones when addItem appends; with 3
        // rows already present and 2 files added, size is 5 and rows 3 to 4 are selected.
        sourceList.setSelectionInterval(size - files.length, size - 1);
    }

    /**
     * Returns the names of the import sources specified by the users.
     *
     * @return an array containing the names of the sources.
     */
    public String[] getSourceNames() {
        // Builds one path per model row in list order, so an empty list gives an empty array
        // rather than null.
        int size = sourceModel.getSize();
        String[] names = new String[size];
        for (int i = 0; i < size; i++) {
            FileNode2 file = (FileNode2) sourceModel.getElementAt(i);
            names[i] = file.getFilePath();
        }
        return names;
    }

    /**
     * Every component is created before buildLayout runs, because buildLayout wires listeners to
     * them and places them.
     */
    public ImportSourcePanel2() {
        pathField = new JTextField();
        browseButton = new JButton();
        sourcePanel = new JPanel();
        scrollPane = new JScrollPane();
        sourceList = new JList();
        addButton = new JButton();
        removeButton = new JButton();
        sourceModel = new ItemListModel();
        buildLayout();
    }

    /**
     * Displays a folder browse dialog and adds the selected folders to the list of
     * import sources.
     */
    public void browseFiles() {
        // Opens at the folder kept in WorkspaceSettings and accepts several directories but no
        // plain files.
        JFileChooser chooser = new JFileChooser(WorkspaceSettings.getInstance().getFolderPath());
        chooser.setMultiSelectionEnabled(true);
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        if (chooser.showOpenDialog(SwingUtilities.getRoot(this)) == JFileChooser.APPROVE_OPTION) {
            File[] files = chooser.getSelectedFiles();
            addFiles(files);
            // The parent of the first chosen folder becomes the next starting folder for this and
            // the other choosers.
            WorkspaceSettings.getInstance().setFolderPath(files[0].getParent());
        }
    }

    /**
     * Removes the selected sources from the source list.
     */
    public void removeSelected() {
        Object[] selectedValues = sourceList.getSelectedValues();
        if (selectedValues != null) {
            for (int i = 0; i < selectedValues.length; i++) {
                // Each selected value is removed by identity from the model, so several selected
                // rows go in one call.
                sourceModel.removeItem((FileNode2) selectedValues[i]);
            }
        }
    }

    /**
     * Displays a file browse dialog and adds the selected IDE project to the
     * list of import sources.
     */
    final void importProject() {
        String path = pathField.getText();
        // An empty text field falls back to the workspace folder as the chooser's starting point.
        if (path.length() == 0) path = WorkspaceSettings.getInstance().getFolderPath();
        // Create the project file chooser
        ReportFileFilter[] filters = ProjectTypeRegistry.getInstance().getTypes();
        JFileChooser chooser = new JFileChooser(path);
        // Turning off the accept-all filter leaves only ModelFileFilter entries, which the cast
        // after the dialog relies on.
        chooser.setAcceptAllFileFilterUsed(false);
        for (int i = 0; i < filters.length; i++) {
            chooser.addChoosableFileFilter(new ModelFileFilter(filters[i]));
        }
        chooser.setMultiSelectionEnabled(false);

        // Do the import
        if (chooser.showOpenDialog(SwingUtilities.getRoot(this)) == JFileChooser.APPROVE_OPTION) {
            File file = chooser.getSelectedFile();
            // The filter active when the dialog closed tells which project type was picked and so
            // which code drives the prompt, the check and the saved setting.
            ModelFileFilter fileFilter = (ModelFileFilter) chooser.getFileFilter();

            // Prompt for the installation path
            String installPath = promptForPath(fileFilter.getFilterSpec());
            // A null path means the user cancelled or the type code is not 0, 1 or 2, and the
            // import then stops silently.
            if (installPath != null) {
                // Check if installation is valid
                if (fileFilter.getFilterSpec().existsIn(installPath)) {
                    // Set the path on the text field
                    pathField.setText(file.getAbsolutePath());

                    // Collect the errors and warning in the project
                    MessageLog validationResult = ProjectValidator.collectProjectErrors(file, fileFilter.getFilterSpec().getCode(), installPath);
                    // The text field already shows the chosen file at this point, even when the
                    // errors below stop the import.
                    if (validationResult.hasErrors()) {
                        StringBuffer buffer = new StringBuffer();
                        String[] errorMsgs = validationResult.getErrors();
                        buffer.append(errorMsgs[0]);
                        // The first message is written bare and each later one after a newline, so
                        // three errors show as three lines in one dialog.
                        for (int i = 1; i < errorMsgs.length; i++) {
                            buffer.append("\n");
                            buffer.append(errorMsgs[i]);
                        }
                        Dialogs.showMessageDialog(SwingUtilities.getRoot(this), buffer.toString(), "Model Designer", JOptionPane.ERROR_MESSAGE);
                    } else {
                        // Get the source files in the project
                        String[] sourcePaths = validationResult.getWarnings();
                        // On success the validator's warnings are taken as the project's source
                        // file paths and each becomes a File for addFiles.
                        File[] sourceFiles = new File[sourcePaths.length];
                        for (int i = 0; i < sourcePaths.length; i++) {
                            sourceFiles[i] = new File(sourcePaths[i]);
                        }

                        // Add the source files
                        addFiles(sourceFiles);

                        // Save the setting
                        if (fileFilter.getFilterSpec().getCode() == 0) {
                            // Saving the install path under the slot for its code lets
                            // promptForPath return it next time without asking; codes 1 and 2 use
                            // the subtitle and description slots below.
                            OptionsManager.getInstance().getCodeReverseEngineeringOptions().setTitle(installPath);
                        } else if (fileFilter.getFilterSpec().getCode() == 1) {
                            OptionsManager.getInstance().getCodeReverseEngineeringOptions().setSubtitle(installPath);
                        } else if (fileFilter.getFilterSpec().getCode() == 2) {
                            OptionsManager.getInstance().getCodeReverseEngineeringOptions().setDescription(installPath);
                        }
                    }
                } else {
                    // Reached when the chosen install folder does not pass the filter spec's
                    // existsIn check.
                    Dialogs.showMessageDialog(SwingUtilities.getRoot(this), ProjectImportPanel.IMPORT_FAILED_MSG);
                }
            }
        }
    }

    /**
     * Wires listeners, labels and the source list, then lays out the path row above the source
     * panel.
     */
    private void buildLayout() {
        // Initialize fields
        sourceList.setModel(sourceModel);
        sourceList.setCellRenderer(new ListItemRenderer4());
        // The listener gets this panel, so selection changes can reach updateRemoveEnabled.
        sourceList.getSelectionModel().addListSelectionListener(new ForwardingListSelectionListener(this));
        pathLabel.setText(LanguageManager.getInstance().translate("Import IDE Project : "));
        browseButton.setText("...");
        browseButton.addActionListener(new CancelActionListener2(this));

        // Create the panel with the list of files and buttons
        sourcePanel.setLayout(new BorderLayout());
        sourcePanel.setBorder(new TitledBorder(new EtchedBorder(), IMPORTED_SOURCE_TITLE));
        scrollPane.getViewport().add(sourceList);
        sourcePanel.add(scrollPane, BorderLayout.CENTER);
        // Buttons are right-aligned in a row below the list inside the titled source panel.
        Container buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        addButton.setText(LanguageManager.getInstance().translate("Add..."));
        addButton.addActionListener(new CommandActionListener3(this));
        buttonPanel.add(addButton);
        removeButton.setText(LanguageManager.getInstance().translate("Remove"));
        removeButton.addActionListener(new ToolbarActionListener19(this));
        buttonPanel.add(removeButton);
        sourcePanel.add(buttonPanel, BorderLayout.SOUTH);

        // Add components to the background panel
        setLayout(new GridBagLayout());
        // Row 0 holds label, text field and browse button; only the field has horizontal weight,
        // so it takes the extra width.
        add(pathLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 1, 2), 0, 0));
        add(pathField, new GridBagConstraints(1, 0, 1, 1, 0.1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 2, 1, 2), 0, 0));
        add(browseButton, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 2, 1, 10), 0, 0));
        // The source panel spans every column of row 1 and takes all spare space in both
        // directions.
        add(sourcePanel, new GridBagConstraints(0, 1, GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 10, 10, 10), 0, 0));
    }

    /**
     * Updates the enabled state of the Remove action.
     */
    final void updateRemoveEnabled() {
        int[] rows = sourceList.getSelectedIndices();
        // Remove is enabled only while at least one row is selected.
        removeButton.setEnabled(rows.length > 0);
    }

    /**
     * Prompts the users for a path to the IDE project installation.
     *
     * @param filter the filter representing the IDE project type.
     * @return the specified path to the installation or <code>null</code> if no
     *         valid path is specified.
     */
    private String promptForPath(ReportFileFilter filter) {
        // Each of codes 0, 1 and 2 uses its own stored path and prompt message but the same steps;
        // any other code returns null.
        String installPath = null;
        if (filter.getCode() == 0) {
            installPath = OptionsManager.getInstance().getCodeReverseEngineeringOptions().getTitle6();
            // A saved non-empty path is returned without any dialog; otherwise the user confirms
            // and then picks a directory.
            if (installPath == null || installPath.length() == 0) {
                if (Dialogs.showConfirmDialog(SwingUtilities.getRoot(this), ProjectImportPanel.IDE_PATH_MSG, "Model Designer", JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION) {
                    JFileChooser installChooser = new JFileChooser(WorkspaceSettings.getInstance().getFolderPath());
                    installChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                    // Cancelling either the confirm dialog or the directory chooser leaves the
                    // result null.
                    if (installChooser.showOpenDialog(SwingUtilities.getRoot(this)) == JFileChooser.APPROVE_OPTION) {
                        installPath = installChooser.getSelectedFile().getAbsolutePath();
                    } else {
                        installPath = null;
                    }
                } else {
                    installPath = null;
                }
            }
        } else if (filter.getCode() == 1) {
            installPath = OptionsManager.getInstance().getCodeReverseEngineeringOptions().getSubtitle();
            if (installPath == null || installPath.length() == 0) {
                if (Dialogs.showConfirmDialog(SwingUtilities.getRoot(this), ProjectImportPanel.JBUILDER_PATH_MSG, "Model Designer", JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION) {
                    JFileChooser installChooser = new JFileChooser(WorkspaceSettings.getInstance().getFolderPath());
                    installChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                    if (installChooser.showOpenDialog(SwingUtilities.getRoot(this)) == JFileChooser.APPROVE_OPTION) {
                        installPath = installChooser.getSelectedFile().getAbsolutePath();
                    } else {
                        installPath = null;
                    }
                } else {
                    installPath = null;
                }
            }
        } else if (filter.getCode() == 2) {
            installPath = OptionsManager.getInstance().getCodeReverseEngineeringOptions().getDescription();
            if (installPath == null || installPath.length() == 0) {
                if (Dialogs.showConfirmDialog(SwingUtilities.getRoot(this), ProjectImportPanel.JDEVELOPER_PATH_MSG, "Model Designer", JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION) {
                    JFileChooser installChooser = new JFileChooser(WorkspaceSettings.getInstance().getFolderPath());
                    installChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                    if (installChooser.showOpenDialog(SwingUtilities.getRoot(this)) == JFileChooser.APPROVE_OPTION) {
                        installPath = installChooser.getSelectedFile().getAbsolutePath();
                    } else {
                        installPath = null;
                    }
                } else {
                    installPath = null;
                }
            }
        }
        // The path comes back unchecked; importProject tests it with existsIn before use.
        return installPath;
    }
}
