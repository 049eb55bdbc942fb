/*
 * Builds a two-tab report form. The first tab holds name, e-mail, To, Cc, subject, an editable
 * category list and a description. The second holds three attachment check boxes above a tree of
 * the project's diagrams. The constructor builds the components, fills the recipient and the
 * categories, creates a BugReportPanel bound to this panel, then loads the user's stored values
 * from OptionsManager. validateForm runs that report panel through a progress dialog and writes
 * the values back to the options only when the form is valid.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class MailFormPanel extends JPanel {
    /**
     * Diagram tree shown in the attachments tab; the constructor binds it to the project with
     * setProject(project, false).
     */
    private ClassTree classTree;
    private JPanel mailFormPanel;
    private JLabel nameLabel;
    private TitledBorder diagramsBorder;
    private JTextField nameField = new JTextField();
    private JLabel emailLabel;
    private JTextField emailField = new JTextField();
    private JLabel categoryLabel;
    private JComboBox categoryBox;
    private JLabel subjectLabel;
    private JTextField subjectField = new JTextField();
    private JLabel toLabel;
    private JTextField toField = new JTextField();
    private JLabel ccLabel;
    private JTextField ccField = new JTextField();
    private JLabel descriptionLabel;
    private JTextArea descriptionArea = new JTextArea();
    private JCheckBox screenCaptureBox;
    private JCheckBox projectFileBox;
    private JCheckBox logFileBox;
    /**
     * Created once the components exist; validateForm shows it in a progress dialog and takes the
     * form's validity from it.
     */
    private BugReportPanel bugReportPanel;
    private JScrollPane diagramsScroll;
    private JPanel fieldsPanel;
    private JPanel diagramsPanel;
    private JScrollPane descriptionScroll;
    /**
     * Holds the two tabs and fills the center of this panel.
     */
    private JTabbedPane tabbedPane = new JTabbedPane();
    private JPanel attachmentsPanel;
    /**
     * Zero-width line border that the titled border around the diagram list is drawn on.
     */
    private LineBorder outlineBorder;
    private LineBorder ccBorder;
    private LineBorder sideBorder;
    private LineBorder bottomBorder;
    private EmptyBorder formBorder;
    private EmptyBorder attachmentsBorder;
    /**
     * UIManager key for the look-and-feel's own label color, used to undo an error highlight.
     */
    private final static String LABEL_FOREGROUND_KEY = "Label.foreground";
    private final static Color ERROR_COLOR = Color.red;
    private final static int FIELD_WIDTH = 100;
    private Project2 project;

    /**
     * Stored user values load last, so they replace the empty defaults. An exception from
     * initComponents is only printed, and construction carries on with whatever components were
     * built.
     */
    public MailFormPanel(Project2 parentProject) {
        classTree = new ClassTree();
        project = parentProject;
        try {
            initComponents();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        // categoryBox is still null at this point if initComponents failed before creating it,
        // which is why populateRecipients checks it.
        populateRecipients();
        bugReportPanel = new BugReportPanel(this);
        classTree.setProject(parentProject, false);
        loadUserInfo();
    }

    /**
     * Creates every label, field and container and places them with GridBagLayout. The order of
     * add calls doesn't matter, because each GridBagConstraints carries its own gridx and gridy.
     */
    private void initComponents() throws Exception {
        outlineBorder = new LineBorder(null, 0, false);
        ccBorder = new LineBorder(null, 0, false);
        sideBorder = new LineBorder(null, 0, false);
        bottomBorder = new LineBorder(null, 0, false);
        diagramsBorder = new TitledBorder(outlineBorder, LanguageManager.getInstance().translate("Available Diagrams:"), TitledBorder.LEADING, TitledBorder.TOP, null, null);
        formBorder = new EmptyBorder(new Insets(5, 5, 5, 5));
        attachmentsBorder = new EmptyBorder(new Insets(5, 5, 5, 5));
        this.setBounds(new Rectangle(10, 9, 410, 460));
        this.setLayout(new BorderLayout(0, 0));
        descriptionArea.setLineWrap(true);
        descriptionArea.setWrapStyleWord(true);
        fieldsPanel = new JPanel();
        fieldsPanel.setLayout(new GridBagLayout());
        nameLabel = new JLabel();
        nameLabel.setText(LanguageManager.getInstance().translate("Your name:"));
        nameLabel.setDisplayedMnemonic('N');
        nameLabel.setLabelFor(nameField);
        emailLabel = new JLabel();
        emailLabel.setText(LanguageManager.getInstance().translate("Your E-Mail:"));
        emailLabel.setDisplayedMnemonic('E');
        emailLabel.setLabelFor(emailField);
        toLabel = new JLabel();
        toLabel.setText(LanguageManager.getInstance().translate("To:"));
        // The recipient comes from populateRecipients and can't be typed over.
        toField.setEditable(false);
        ccLabel = new JLabel();
        ccLabel.setText(LanguageManager.getInstance().translate("Cc:"));
        mailFormPanel = new JPanel();
        mailFormPanel.setBounds(new Rectangle(114, 97, 357, 331));
        mailFormPanel.setLayout(new GridBagLayout());
        mailFormPanel.setBorder(formBorder);
        categoryBox = new JComboBox();
        // Editable, so the user can type a category that isn't in the list; onCategoryChanged then
        // keeps it.
        categoryBox.setEditable(true);
        diagramsScroll = new JScrollPane();
        diagramsScroll.setBackground(new Color(255, 255, 255));
        diagramsScroll.setPreferredSize(new Dimension(100, 100));
        attachmentsPanel = new JPanel();
        attachmentsPanel.setBounds(new Rectangle(290, 41, 298, 248));
        attachmentsPanel.setLayout(new GridBagLayout());
        attachmentsPanel.setBorder(attachmentsBorder);
        this.add(tabbedPane, BorderLayout.CENTER);
        logFileBox = new JCheckBox();
        logFileBox.setText(LanguageManager.getInstance().translate("Attach log file"));
        logFileBox.setMnemonic(KeyEvent.VK_L);
        projectFileBox = new JCheckBox();
        projectFileBox.setText(LanguageManager.getInstance().translate("Attach project file"));
        projectFileBox.setMnemonic(KeyEvent.VK_R);
        screenCaptureBox = new JCheckBox();
        screenCaptureBox.setText(LanguageManager.getInstance().translate("Attach screen capture"));
        screenCaptureBox.setMnemonic(KeyEvent.VK_A);
        diagramsPanel = new JPanel();
        diagramsPanel.setLayout(new BorderLayout(0, 0));
        diagramsPanel.setBorder(diagramsBorder);
        subjectLabel = new JLabel();
        subjectLabel.setText(LanguageManager.getInstance().translate("Subject:"));
        subjectLabel.setDisplayedMnemonic('u');
        subjectLabel.setLabelFor(subjectField);
        categoryLabel = new JLabel();
        categoryLabel.setText(LanguageManager.getInstance().translate("Category:"));
        categoryLabel.setDisplayedMnemonic('g');
        categoryLabel.setLabelFor(categoryBox);
        descriptionLabel = new JLabel();
        descriptionLabel.setText(LanguageManager.getInstance().translate("Description:"));
        descriptionLabel.setDisplayedMnemonic('D');
        descriptionLabel.setLabelFor(descriptionArea);
        tabbedPane.add(mailFormPanel, LanguageManager.getInstance().translate("Mail form"));
        tabbedPane.add(attachmentsPanel, LanguageManager.getInstance().translate("Attachments"));

        // Every single-line field gets the subject field's natural height and a preferred width of
        // 100. Horizontal fill, not text length, then decides their width, and ipady 4 in their
        // constraints adds four pixels of height.
        int fieldHeight = subjectField.getPreferredSize().height;
        subjectField.setPreferredSize(new Dimension(100, fieldHeight));
        nameField.setPreferredSize(new Dimension(100, fieldHeight));
        emailField.setPreferredSize(new Dimension(100, fieldHeight));
        toField.setPreferredSize(new Dimension(100, fieldHeight));
        ccField.setPreferredSize(new Dimension(100, fieldHeight));
        
        descriptionScroll = new JScrollPane();
        descriptionScroll.getViewport().add(descriptionArea, null);
        descriptionScroll.setPreferredSize(new Dimension(100, 100));
        // In fieldsPanel, column 0 holds the labels with a 30-pixel gap on their right and column
        // 1 holds the fields with weightx 0.1. Rows 0 to 3 are name, e-mail, To and Cc.
        fieldsPanel.add(nameField, new GridBagConstraints(1, 0, 1, 1, 0.1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0), 0, 4));
        fieldsPanel.add(emailField, new GridBagConstraints(1, 1, 1, 1, 0.1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0), 0, 4));
        fieldsPanel.add(toLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 2, 30), 0, 0));
        fieldsPanel.add(emailLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 2, 30), 0, 0));
        fieldsPanel.add(nameLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 2, 30), 0, 0));
        fieldsPanel.add(toField, new GridBagConstraints(1, 2, 1, 1, 0.1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0), 0, 4));
        fieldsPanel.add(ccLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 2, 30), 0, 0));
        fieldsPanel.add(ccField, new GridBagConstraints(1, 3, 1, 1, 0.1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0), 0, 4));
        // fieldsPanel spans both columns of the first row with 20 pixels below it; subject,
        // category and description follow in rows 1 to 3.
        mailFormPanel.add(fieldsPanel, new GridBagConstraints(0, 0, 2, 1, 0.1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 20, 0), 0, 0));
        mailFormPanel.add(subjectLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 2, 5), 0, 0));
        mailFormPanel.add(subjectField, new GridBagConstraints(1, 1, 1, 1, 0.1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 4));
        mailFormPanel.add(categoryLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 2, 5), 0, 0));
        mailFormPanel.add(categoryBox, new GridBagConstraints(1, 2, 1, 1, 0.1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
        mailFormPanel.add(descriptionLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 5, 2, 5), 0, 0));
        // The description scroll is the only cell with weighty and BOTH fill, so it takes all the
        // extra height when the dialog grows.
        mailFormPanel.add(descriptionScroll, new GridBagConstraints(1, 3, 1, 1, 0.1, 0.1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 5, 2, 5), 0, 0));
        diagramsScroll.getViewport().add(classTree, null);
        diagramsPanel.add(diagramsScroll, BorderLayout.CENTER);
        // Attachments tab rows: log file 0, project file 1, screen capture 3, diagram list 4.
        // Nothing uses row 2, so it takes no space, and the diagram list takes the extra height.
        attachmentsPanel.add(projectFileBox, new GridBagConstraints(0, 1, 1, 1, 0.1, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0), 0, 0));
        attachmentsPanel.add(screenCaptureBox, new GridBagConstraints(0, 3, 1, 1, 0.1, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0), 0, 0));
        attachmentsPanel.add(diagramsPanel, new GridBagConstraints(0, 4, 1, 1, 0.1, 0.1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 0, 2, 0), 0, 0));
        attachmentsPanel.add(logFileBox, new GridBagConstraints(0, 0, 1, 1, 0.1, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0), 0, 0));

        // Category actions go to a ForwardingActionListener constructed with this panel.
        categoryBox.addActionListener(new ForwardingActionListener(this));
    }

    private void populateRecipients() {
        // Only the first entry of the recipient array is shown.
        String[] toRecipients = {"support@helpdesk.example"};
        if (toField != null)
            toField.setText(toRecipients[0]);

        if (categoryBox != null) {
            // Categories are appended in the order of Task.CATEGORIES; calling this a second time
            // would add them twice.
            String[] categories = Task.CATEGORIES;
            for (int i = 0; i < categories.length; i++) {
                categoryBox.addItem(categories[i]);
            }
        }
    }

    /**
     * A typed category that isn't listed yet is appended and selected again. Typing "Performance"
     * adds it once; choosing it later finds it through containsItem, so no duplicate is added. A
     * null selection and events from other sources are ignored.
     */
    final void onCategoryChanged(ActionEvent e) {
        Object source = e.getSource();
        if (source instanceof JComboBox) {
            JComboBox comboBox = (JComboBox) source;
            String item = (String) comboBox.getSelectedItem();
            if (item != null) {
                if (!containsItem(comboBox, item)) {
                    comboBox.addItem(item);
                }
                comboBox.setSelectedItem(item);
            }
        }
    }

    /**
     * Linear scan with equals, so matching is exact and case-sensitive.
     */
    private boolean containsItem(JComboBox comboBox, String item) {
        int count = comboBox.getItemCount();
        for (int i = 0; i < count; i++) {
            Object element = comboBox.getItemAt(i);
            if (element.equals(item)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Replaces whatever loadUserInfo put in these three fields; nothing is stored until
     * validateForm succeeds.
     */
    public void setFields(String name, String email, String cc) {
        nameField.setText(name);
        emailField.setText(email);
        ccField.setText(cc);
    }

    /**
     * These getters hand out the live components, so callers read and change exactly what the user
     * sees.
     */
    protected JTextField getNameField() {
        return nameField;
    }

    protected JTextField getEmailField() {
        return emailField;
    }

    protected JTextField getCcField() {
        return ccField;
    }

    protected JTextArea getDescriptionArea() {
        return descriptionArea;
    }

    protected JCheckBox getProjectFileBox() {
        return projectFileBox;
    }

    protected JCheckBox getScreenCaptureBox() {
        return screenCaptureBox;
    }

    protected JCheckBox getLogFileBox() {
        return logFileBox;
    }

    protected JTextField getSubjectField() {
        return subjectField;
    }

    protected JComboBox getCategoryBox() {
        return categoryBox;
    }

    protected Project2 getProject() {
        return project;
    }

    /**
     * Returns the diagram tree, not the attachments container.
     */
    protected ClassTree getAttachmentsPanel() {
        return classTree;
    }

    protected JTextField getToField() {
        return toField;
    }

    /**
     * The e-mail field comes from the general options' author value. Name and Cc come from the UI
     * options, and the three attachment boxes from three UI option flags.
     */
    private void loadUserInfo() {
        PreferenceSettings generalOptions = OptionsManager.getInstance().getGeneralOptions();
        emailField.setText(generalOptions.getAuthor());

        UiOptions uiOptions = OptionsManager.getInstance().getUIOptions();
        nameField.setText(uiOptions.getDefaultName());
        ccField.setText(uiOptions.getTitle5());

        logFileBox.setSelected(uiOptions.isScrollable());
        projectFileBox.setSelected(uiOptions.isCollapsed());
        screenCaptureBox.setSelected(uiOptions.isAnimated());
    }

    /**
     * Writes the current field and check-box values back into the same two options objects. Only
     * validateForm calls it, after a passing check, so a rejected form never changes the stored
     * values.
     */
    private void saveUserInfo() {
        UiOptions uiOptions = OptionsManager.getInstance().getUIOptions();
        uiOptions.setDefaultName(nameField.getText());
        uiOptions.setTitle(ccField.getText());

        uiOptions.setScrollable(logFileBox.isSelected());
        uiOptions.setCollapsed(projectFileBox.isSelected());
        uiOptions.setAnimated(screenCaptureBox.isSelected());

        PreferenceSettings generalOptions = OptionsManager.getInstance().getGeneralOptions();
        generalOptions.setAuthor(emailField.getText());
    }

    /**
     * On true the label turns red. On false it takes the color from UIManager rather than a fixed
     * color, so each look-and-feel keeps its own label color.
     */
    protected void setNameLabelError(boolean error) {
        if (error)
            nameLabel.setForeground(ERROR_COLOR);
        else
            nameLabel.setForeground(UIManager.getColor(LABEL_FOREGROUND_KEY));
    }

    protected void setEmailLabelError(boolean error) {
        if (error)
            descriptionLabel.setForeground(ERROR_COLOR);
        else
            descriptionLabel.setForeground(UIManager.getColor(LABEL_FOREGROUND_KEY));
    }

    protected void setToLabelError(boolean error) {
        if (error)
            emailLabel.setForeground(ERROR_COLOR);
        else
            emailLabel.setForeground(UIManager.getColor(LABEL_FOREGROUND_KEY));
    }

    protected void setCcLabelError(boolean error) {
        if (error)
            ccLabel.setForeground(ERROR_COLOR);
        else
            ccLabel.setForeground(UIManager.getColor(LABEL_FOREGROUND_KEY));
    }

    protected void setCategoryLabelError(boolean error) {
        if (error)
            categoryLabel.setForeground(ERROR_COLOR);
        else
            categoryLabel.setForeground(UIManager.getColor(LABEL_FOREGROUND_KEY));
    }

    protected void setSubjectLabelError(boolean error) {
        if (error)
            subjectLabel.setForeground(ERROR_COLOR);
        else
            subjectLabel.setForeground(UIManager.getColor(LABEL_FOREGROUND_KEY));
    }

    /**
     * Shows bugReportPanel through ProgressDialog over this panel's root window, then asks
     * bugReportPanel whether the form is valid; the user's stored values are updated only for a
     * valid form.
     */
    protected boolean validateForm() {
        ProgressDialog.show2(SwingUtilities.getRoot(this), bugReportPanel);
        boolean valid = bugReportPanel.isValid();
        if (valid)
            saveUserInfo();
        return valid;
    }


    /**
     * Static factory that builds a SendDialogPanel for the given project.
     */
    public static SendDialogPanel createSendDialog(Project2 project) {
        return new SendDialogPanel(project);
    }
}
