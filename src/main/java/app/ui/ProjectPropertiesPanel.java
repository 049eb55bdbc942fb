/*
 * Shows name, author and description fields laid out in a three-row grid. The constructor that
 * takes a model fills the fields from it through reload; save writes them back into that same
 * model, and saveTo writes them into any model given. The no-argument constructor leaves the model
 * null, so reload and save are meant only for panels built with a model; other panels use
 * setValues and saveTo.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * The General tab of a project's properties and of a new project: the project's name, author and
 * description, read from and saved to its ProjectModel.
 */
public class ProjectPropertiesPanel extends JPanel {
    private final JTextField nameField = new JTextField(30);
    private final JTextField authorField = new JTextField(30);
    private final JTextArea descriptionArea = new JTextArea(6, 30);
    private ProjectModel model;

    public ProjectPropertiesPanel() {
        super(new GridBagLayout());
        LanguageManager translator = LanguageManager.getInstance();
        addRow(0, translator.translate("Name"), nameField);
        addRow(1, translator.translate("Author"), authorField);
        JPanel description = new JPanel(new BorderLayout());
        description.add(new JScrollPane(descriptionArea), BorderLayout.CENTER);
        addRow(2, translator.translate("Description"), description);
    }

    public ProjectPropertiesPanel(ProjectModel model) {
        this();
        this.model = model;
        reload();
    }

    /**
     * Puts the label in column 0 and the field in column 1. Only the field stretches across, and
     * only row 2, the description, takes extra height, so the text area grows with the panel.
     */
    private void addRow(int row, String label, java.awt.Component field) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridy = row;
        c.insets = new Insets(4, 4, 4, 4);
        c.anchor = GridBagConstraints.NORTHWEST;
        add(new JLabel(label), c);
        c.gridx = 1;
        c.weightx = 1;
        c.weighty = row == 2 ? 1 : 0;
        c.fill = GridBagConstraints.BOTH;
        add(field, c);
    }

    public void setValues(String name, String author, String description) {
        nameField.setText(name);
        authorField.setText(author);
        descriptionArea.setText(description);
    }

    public void requestInitialFocus() {
        nameField.requestFocusInWindow();
        // Selecting the whole name lets the first keystroke replace it.
        nameField.selectAll();
    }

    public void saveTo(ProjectModel target) {
        // The name field is stored as the model's owner name.
        target.setOwnerName(nameField.getText());
        target.setAuthor(authorField.getText());
        target.setDescription(descriptionArea.getText());
    }

    /**
     * Stores the fields into the model given to the constructor.
     */
    public boolean save() {
        saveTo(model);
        // Always returns true; no field is checked first.
        return true;
    }

    public void reload() {
        setValues(model.getOwnerName(), model.getAuthor(), model.getDescription());
    }
}
