/*
 * Collects the settings for importing an external IDE project: a settings panel, a path row with a
 * browse button, and two option panels stacked in a grid. loadProject fills the sub-panels and
 * path field from a project and settings, and validateInput writes the path back and asks each
 * sub-panel to accept its input. importProject lets the user pick a project file of a registered
 * type and makes sure a tool directory for that type is known, asking for one if needed. It then
 * validates the project, feeds its warnings and infos into the two option panels and stores the
 * tool directory in the options.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class ProjectImportPanel extends JPanel implements ExtendedListener {

    private ReverseAssociationSettings projectSelector;
    private JButton browseButton;
    /**
     * These message constants are translated once, when the class loads, so they keep the language
     * active at that moment.
     */
    public static final String IDE_PATH_MSG = LanguageManager.getInstance().translate("Import IDE Project : ");
    public static final String JBUILDER_PATH_MSG = LanguageManager.getInstance().translate("The path of JBuilder does not specified.\nPlease specify the path of JBuilder before import JBuilder projects.");
    private JPanel pathPanel;
    private ClasspathPanel optionsPanel = new ClasspathPanel();
    private JTextField pathField;
    private SourcePathsPanel ideOptions = new SourcePathsPanel();
    private CodeEngineSetBase currentProject = null;
    private ReverseEngineeringOptionsPanel ideSettings = new ReverseEngineeringOptionsPanel();
    public static final String JDEVELOPER_PATH_MSG = LanguageManager.getInstance().translate("The path of JDeveloper does not specified.\nPlease specify the path of JDeveloper before import JDeveloper projects.");
    public static final String VP_PATH_MSG = LanguageManager.getInstance().translate("The path of VP-IDE does not specified.\nPlease specify the path of VP-IDE before import VP-IDE projects.");
    public static final String IMPORT_FAILED_MSG = LanguageManager.getInstance().translate("Import project not success.");
    private JLabel pathLabel;

    /**
     * Constructs a ProjectImportPanel.
     */
    public ProjectImportPanel() {
        projectSelector = null;
        pathPanel = new JPanel();
        pathLabel = new JLabel();
        pathField = new JTextField();
        browseButton = new JButton();
        // Layout errors are caught and printed, so construction still returns a panel that may be
        // only partly built.
        try {
            buildUi();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void buildUi() throws Exception {
        this.setBounds(new Rectangle(10, 10, 722, 434));
        this.setLayout(new GridBagLayout());

        pathLabel.setText(LanguageManager.getInstance().translate(IDE_PATH_MSG));
        browseButton.setText("...");
        browseButton.addActionListener(new ReloadListener(this));
        pathPanel.setLayout(new BorderLayout());
        pathPanel.add(pathLabel, BorderLayout.WEST);
        pathPanel.add(pathField, BorderLayout.CENTER);
        pathPanel.add(browseButton, BorderLayout.EAST);
        // All rows stretch horizontally with weightx 0.1; the settings and path rows have weighty
        // 0, so only the two option panels in rows 2 and 3 grow vertically, and those span two
        // columns.
        this.add(ideSettings, new GridBagConstraints(0, 0, 1, 1, 0.1, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 10, 1, 10), 0, 0));

        this.add(pathPanel, new GridBagConstraints(0, 1, 1, 1, 0.1, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 10, 1, 10), 0, 0));

        this.add(ideOptions, new GridBagConstraints(0, 2, 2, 1, 0.1, 0.1,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 10, 1, 10), 0, 0));
        this.add(optionsPanel, new GridBagConstraints(0, 3, 2, 1, 0.1, 0.1,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 10, 2, 10), 0, 0));
    }

    /**
     * Validates that the user has entered all required information.
     *
     * @return true if all parts of the panel accept the user input.
     */
    public boolean validateInput(CodeEngineSetBase importProject, ReverseAssociationSettings settings) {
        // All three checks run before the results are combined, so each sub-panel applies or
        // reports its input even when an earlier one fails; the path field is copied into the
        // project only when a project is given.
        boolean optionsOk = ideOptions.acceptItem(importProject);
        boolean classpathOk = optionsPanel.acceptItem(importProject);
        boolean settingsOk = ideSettings.applyChanges();
        if (importProject != null) {
            importProject.setImportedProjectPath(pathField.getText());
        }
        return optionsOk && classpathOk && settingsOk;
    }

    /**
     * Loads the project data into the panel.
     */
    public void loadProject(CodeEngineSetBase codeEngineProject, ReverseAssociationSettings settings) {
        // The sub-panels receive the project even when it is null; only the path field update is
        // guarded.
        ideOptions.addItem(codeEngineProject);
        optionsPanel.addItem(codeEngineProject);
        ideSettings.setModel(settings);
        if (codeEngineProject != null) {
            pathField.setText(codeEngineProject.getImportedProjectPath());
        }
    }

    /**
     * Returns the stored tool directory for filter code 0, 1 or 2, where code 0 reads getTitle6,
     * code 1 getSubtitle and code 2 getDescription. When the stored value is null or empty, the
     * user is asked to confirm and then pick a directory, starting in the workspace folder. Null
     * comes back after a cancel at either step and for any other code. The chosen directory is not
     * saved here; importProject writes it into the options after a successful check.
     */
    private String choosePath(ReportFileFilter filterSpec) {
        String path = null;
        if (filterSpec.getCode() == 0) {
            path = OptionsManager.getInstance().getCodeReverseEngineeringOptions().getTitle6();
            if (path == null || path.length() == 0) {
                int res = Dialogs.showConfirmDialog(SwingUtilities.getRoot(this), VP_PATH_MSG, "VP-UML", JOptionPane.OK_CANCEL_OPTION);
                if (res == JOptionPane.OK_OPTION) {
                    JFileChooser chooser = new JFileChooser(WorkspaceSettings.getInstance().getFolderPath());
                    chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                    int result = chooser.showOpenDialog(SwingUtilities.getRoot(this));
                    if (result == JFileChooser.APPROVE_OPTION) {
                        File f = chooser.getSelectedFile();
                        path = f.getAbsolutePath();
                    } else {
                        path = null;
                    }
                } else {
                    path = null;
                }
            }
        } else if (filterSpec.getCode() == 1) {
            path = OptionsManager.getInstance().getCodeReverseEngineeringOptions().getSubtitle();
            if (path == null || path.length() == 0) {
                int res = Dialogs.showConfirmDialog(SwingUtilities.getRoot(this), JBUILDER_PATH_MSG, "VP-UML", JOptionPane.OK_CANCEL_OPTION);
                if (res == JOptionPane.OK_OPTION) {
                    JFileChooser chooser = new JFileChooser(WorkspaceSettings.getInstance().getFolderPath());
                    chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                    int result = chooser.showOpenDialog(SwingUtilities.getRoot(this));
                    if (result == JFileChooser.APPROVE_OPTION) {
                        File f = chooser.getSelectedFile();
                        path = f.getAbsolutePath();
                    } else {
                        path = null;
                    }
                } else {
                    path = null;
                }
            }
        } else if (filterSpec.getCode() == 2) {
            path = OptionsManager.getInstance().getCodeReverseEngineeringOptions().getDescription();
            if (path == null || path.length() == 0) {
                int res = Dialogs.showConfirmDialog(SwingUtilities.getRoot(this), JDEVELOPER_PATH_MSG, "VP-UML", JOptionPane.OK_CANCEL_OPTION);
                if (res == JOptionPane.OK_OPTION) {
                    JFileChooser chooser = new JFileChooser(WorkspaceSettings.getInstance().getFolderPath());
                    chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                    int result = chooser.showOpenDialog(SwingUtilities.getRoot(this));
                    if (result == JFileChooser.APPROVE_OPTION) {
                        File f = chooser.getSelectedFile();
                        path = f.getAbsolutePath();
                    } else {
                        path = null;
                    }
                } else {
                    path = null;
                }
            }
        }
        return path;
    }

    /**
     * Lets the user choose an IDE project file and reads its settings.
     *
     */
    final void importProject() {
        // The chooser starts at the path field's text, or at the workspace folder when the field
        // is empty.
        String dir;
        String path = pathField.getText();
        if (path.length() != 0) {
            dir = path;
        } else {
            dir = WorkspaceSettings.getInstance().getFolderPath();
        }
        // One filter is added per registered project type and the accept-all filter is turned off,
        // so the selected filter is one of these ModelFileFilters, which the cast below relies on.
        ReportFileFilter[] filterSpec = ProjectTypeRegistry.getInstance().getTypes();
        JFileChooser chooser = new JFileChooser(dir);
        for (int i = 0; i < filterSpec.length; i++) {
            ModelFileFilter filter = new ModelFileFilter(filterSpec[i]);
            chooser.addChoosableFileFilter(filter);
        }
        chooser.setMultiSelectionEnabled(false);
        chooser.setAcceptAllFileFilterUsed(false);
        int result = chooser.showOpenDialog(SwingUtilities.getRoot(this));
        if (result == JFileChooser.APPROVE_OPTION) {
            File f = chooser.getSelectedFile();
            ModelFileFilter selected = (ModelFileFilter) chooser.getFileFilter();
            // The selected filter's type decides which tool directory must be known before the
            // project can be checked.
            String path2 = choosePath(selected.getFilterSpec());
            if (path2 != null) {
                // When the tool directory does not contain what this type expects, a failure
                // message is shown and nothing else changes.
                if (!selected.getFilterSpec().existsIn(path2)) {
                    Dialogs.showMessageDialog(SwingUtilities.getRoot(this), IMPORT_FAILED_MSG);
                }
                else {
                    // The path field is updated before validation, so it keeps the chosen file
                    // even when errors are found.
                    pathField.setText(f.getAbsolutePath());
                    // Check for errors in this project.
                    MessageLog log = ProjectValidator.collectProjectErrors(f, selected.getFilterSpec().getCode(), path2);

                    // Errors are joined with newlines, the first without a leading break; e.g.
                    // errors A and B become "A\nB". On any error the method returns before the
                    // option panels or stored directory are touched.
                    if (log.hasErrors()) {
                        StringBuffer msg = new StringBuffer();

                        String[] errMsg = log.getErrors();
                        msg.append(errMsg[0]);
                        for (int i = 1; i < errMsg.length; i++) {
                            msg.append("\n");
                            msg.append(errMsg[i]);
                        }
                        Dialogs.showMessageDialog(SwingUtilities.getRoot(this), msg.toString(), "VP-UML", JOptionPane.ERROR_MESSAGE);
                        return;
                    }
                    // Warnings go to ideOptions and infos to optionsPanel.
                    ideOptions.addItems(log.getWarnings());
                    optionsPanel.addItems(log.getInfos());
                    // The tool directory is saved through the setter that matches the type code:
                    // setTitle for 0, setSubtitle for 1, setDescription for 2.
                    if (selected.getFilterSpec().getCode() == 0) {
                        OptionsManager.getInstance().getCodeReverseEngineeringOptions().setTitle(path2);
                    } else if (selected.getFilterSpec().getCode() == 1) {
                        OptionsManager.getInstance().getCodeReverseEngineeringOptions().setSubtitle(path2);
                    } else if (selected.getFilterSpec().getCode() == 2) {
                        OptionsManager.getInstance().getCodeReverseEngineeringOptions().setDescription(path2);
                    }
                }
            }
        }
    }
}
