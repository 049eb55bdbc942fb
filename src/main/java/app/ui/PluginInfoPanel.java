/*
 * Read-only Swing panel that shows one plugin's details in a two-column grid of captions and
 * values, with three display-only check boxes and a scrolling description. The constructor creates
 * the widgets, and buildLayout translates the captions and places everything. setPlugin stores an
 * ElementInfo3, and populateFields then copies its values in, or blanks them for null. The static
 * showInfoDialog opens a separate EditorDialog around a PluginDetailsDialog rather than around
 * this panel.
 */
package app.ui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

/**
 * Displays the specific information for a plugin
 */
public class PluginInfoPanel extends JPanel implements UIColorKeys {
    /**
     * Plugin being shown; null means every value field is blank and every check box is cleared.
     */
    private ElementInfo3 plugin;
    private JLabel authorLabel;
    private JLabel versionLabel;
    private JLabel versionValue;
    private JLabel lastUpdateLabel;
    /**
     * Sits in the value column of the Last Update row and receives the plugin's formatted date.
     */
    private JLabel classpathLabel;
    /**
     * Caption for the classpath row, whose value is classpathValue.
     */
    private JLabel classpathLabelText;
    private JLabel classpathValue;
    private JCheckBox menuCheckBox;
    private JCheckBox toolBarCheckBox;
    private JCheckBox dialogCheckBox;
    private JLabel descriptionLabel;
    private JScrollPane descriptionScroll;
    private JTextArea descriptionArea;
    /**
     * Created at field initialization, so they exist before the constructor body runs buildLayout.
     */
    private JLabel nameLabel = new JLabel();
    private JLabel nameValue = new JLabel();
    private JLabel authorValue;
    private JButton browseButton;

    /**
     * Every widget must exist before buildLayout configures and places it. No plugin is set yet,
     * so the value labels start with no text.
     */
    public PluginInfoPanel() {
        authorLabel = new JLabel();
        authorValue = new JLabel();
        versionLabel = new JLabel();
        versionValue = new JLabel();
        lastUpdateLabel = new JLabel();
        classpathLabel = new JLabel();
        classpathLabelText = new JLabel();
        classpathValue = new JLabel();
        menuCheckBox = new JCheckBox();
        toolBarCheckBox = new JCheckBox();
        dialogCheckBox = new JCheckBox();
        descriptionLabel = new JLabel();
        descriptionScroll = new JScrollPane();
        descriptionArea = new JTextArea();
        browseButton = new JButton();
        plugin = null;
        buildLayout();
    }

    /**
     * Fills the value widgets: name, source in the Author row, description in the Version row, URL
     * in the Classpath row, version in the description area, and the enabled, visible and expanded
     * flags in the three check boxes.
     */
    private void populateFields() {
        if (plugin != null) {
            nameValue.setText(plugin.getName());
            authorValue.setText(plugin.getSource());
            versionValue.setText(plugin.getDescription());
            classpathLabel.setText(plugin.getFormattedDate());
            classpathValue.setText(plugin.getUrl());

            descriptionArea.setText(plugin.getVersion());
            menuCheckBox.setSelected(plugin.isEnabled());
            toolBarCheckBox.setSelected(plugin.isVisible());
            dialogCheckBox.setSelected(plugin.isExpanded());
        } else {
            nameValue.setText("");
            authorValue.setText("");
            versionValue.setText("");
            classpathLabel.setText("");
            classpathValue.setText("");

            descriptionArea.setText("");
            menuCheckBox.setSelected(false);
            toolBarCheckBox.setSelected(false);
            dialogCheckBox.setSelected(false);
        }
    }

    private void buildLayout() {
        setBorder(new EmptyBorder(10, 10, 10, 10));
        nameLabel.setText(LanguageManager.getInstance().translate(
                "Name : "));
        authorLabel.setText(LanguageManager.getInstance().translate(
                "Author : "));
        versionLabel.setText(LanguageManager.getInstance().translate(
                "Version : "));
        lastUpdateLabel.setText(LanguageManager.getInstance().translate(
                "Last Update : "));
        classpathLabelText.setText(LanguageManager.getInstance().translate(
                "Classpath : "));
        descriptionLabel.setText(LanguageManager.getInstance().translate(
                "Description : "));

        menuCheckBox.setText(LanguageManager.getInstance().translate(
                "Show in Menu"));
        // The check boxes are disabled and unfocusable so users cannot toggle them; populateFields
        // still sets their state through setSelected.
        menuCheckBox.setFocusable(false);
        menuCheckBox.setEnabled(false);
        toolBarCheckBox.setText(LanguageManager.getInstance().translate(
                "Show in Tool Bar"));
        toolBarCheckBox.setFocusable(false);
        toolBarCheckBox.setEnabled(false);
        dialogCheckBox.setText(LanguageManager.getInstance().translate(
                "Show in Dialog"));
        dialogCheckBox.setFocusable(false);
        dialogCheckBox.setEnabled(false);
        // Disabling the area stops edits, and using the foreground as the disabled text color
        // keeps the description from being drawn greyed out.
        descriptionArea.setEnabled(false);
        descriptionArea.setDisabledTextColor(descriptionArea.getForeground());
        // Rows 0 to 4 put a caption in column 0 with no fill and zero weight, and a value in
        // column 1 with weightx 1.0 and horizontal fill, so extra width goes to the values.
        setLayout(new GridBagLayout());
        add(nameLabel,
                new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(2, 1, 2, 1), 0, 0));
        add(nameValue,
                new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                        new Insets(2, 1, 2, 1), 0, 0));
        add(authorLabel,
                new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(2, 1, 2, 1), 0, 0));
        add(authorValue,
                new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                        new Insets(2, 1, 2, 1), 0, 0));
        add(versionLabel,
                new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(2, 1, 2, 1), 0, 0));
        add(versionValue,
                new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                        new Insets(2, 1, 2, 1), 0, 0));
        add(lastUpdateLabel,
                new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(2, 1, 2, 1), 0, 0));
        add(classpathLabel,
                new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                        new Insets(2, 1, 2, 1), 0, 0));
        add(classpathLabelText,
                new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(2, 1, 2, 1), 0, 0));
        add(classpathValue,
                new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                        new Insets(2, 1, 2, 1), 0, 0));

        // A plain JPanel uses FlowLayout, so the three boxes sit side by side, centered in row 5.
        JPanel checkBoxPanel = new JPanel();
        checkBoxPanel.add(menuCheckBox);
        checkBoxPanel.add(toolBarCheckBox);
        checkBoxPanel.add(dialogCheckBox);
        // With gridwidth REMAINDER, this row spans to the last column.
        add(checkBoxPanel,
                new GridBagConstraints(0, 5, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
                        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                        new Insets(2, 1, 2, 1), 0, 0));
        add(descriptionLabel,
                new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(2, 1, 2, 1), 0, 0));
        // The text area becomes the scroll pane's view, so long descriptions scroll instead of
        // stretching the panel.
        descriptionScroll.getViewport().add(descriptionArea);
        // Only this row has weighty 1.0 and fill BOTH, so it takes all extra height as well as
        // width.
        add(descriptionScroll,
                new GridBagConstraints(0, 7, GridBagConstraints.REMAINDER, 1, 1.0, 1.0,
                        GridBagConstraints.WEST, GridBagConstraints.BOTH,
                        new Insets(2, 1, 2, 1), 0, 0));
    }

    /**
     * Shows or hides the three check boxes.
     */
    public void setCheckBoxesVisible(boolean visible) {
        // Hiding the boxes leaves row 5's panel in place, but with no visible boxes in it.
        dialogCheckBox.setVisible(visible);
        menuCheckBox.setVisible(visible);
        toolBarCheckBox.setVisible(visible);
    }

    /**
     * Displays a dialog with the specific information for the plugin:
     * the name, author, version, and so on
     */
    public static void showInfoDialog(Component parentComponent,
            ElementInfo3 data) {
        // Only a JFrame or JDialog parent gets a dialog; any other parent, including null, returns
        // without showing anything.
        EditorDialog d = null;

        if (parentComponent instanceof JFrame) {
            d = new EditorDialog((JFrame) parentComponent, 4);
        } else if (parentComponent instanceof JDialog) {
            d = new EditorDialog((JDialog) parentComponent, 4);
        } else {
            return;
        }

        // The dialog content is a new PluginDetailsDialog built from data, not a PluginInfoPanel.
        d.setPane(new PluginDetailsDialog(data));
        // The result of showAndGetResult is discarded.
        d.showAndGetResult();
    }

    /**
     * Passing null clears all fields; otherwise they are refilled from the new plugin straight
     * away.
     */
    public void setPlugin(ElementInfo3 plugin) {
        this.plugin = plugin;
        populateFields();
    }     
   
}
