/*
 * Adds an editable multiplicity combo to the name-editing panel for a model link. The constructor
 * relabels the name field as a role, builds the combo row and fills it from the element. apply
 * writes the multiplicity back only when the text changed. applyName instead opens the element's
 * full dialog with the current unsaved name and multiplicity filled in.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class MultiplicityEditor extends NameElementPanel {
  private ModelElementLink element;

  /**
   * Keeps refreshView from touching the combo or the element before the constructor has built
   * them; it is set just before the first refresh.
   */
  private boolean initialized = false;

  private JLabel multiplicityLabel;

  private JComboBox multiplicityCombo;

  /**
   * Finds the element by this panel's name. The combo offers the choice's aliases but stays
   * editable, so free text is accepted too.
   */
  private Component createPanel() {
    JPanel panel = new JPanel();
    // Caps the row height at 26 so the layout does not stretch the row vertically.
    panel.setMaximumSize(new Dimension(2000, 26));
    panel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
    element = (ModelElementLink) factory.getObject(getName());
    NamedItem9 ass = (NamedItem9) element
        .getAttribute("multiplicity");
    multiplicityCombo = new JComboBox(ass.getAliases());
    multiplicityCombo.setEditable(true);
    multiplicityLabel = new JLabel(LanguageManager.getInstance().translate(
        "Multiplicity: "), SwingConstants.LEFT);
    multiplicityLabel.setLabelFor(multiplicityCombo);
    // The label keeps a 70-pixel width in the West slot, and the combo's small preferred width is
    // stretched to fill Center.
    multiplicityLabel.setPreferredSize(new Dimension(70, 20));
    multiplicityCombo.setPreferredSize(new Dimension(10, 20));
    panel.setLayout(new BorderLayout());
    panel.add("West", multiplicityLabel);
    panel.add("Center", (Component) (multiplicityCombo));
    return panel;
  }

  private void initLayout() {
    setPreferredSize(new Dimension(10, 100));
    add(createPanel());
  }

  /**
   * Writes only when the selection differs from the stored value, with null handled. For example,
   * stored null and selected "1" writes; both null writes nothing; stored "0..*" and selected
   * "0..*" writes nothing.
   */
  public void apply() {
    super.apply();
    String s = (String) multiplicityCombo.getSelectedItem();
    String current = element.getStringValue("multiplicity");
    boolean changed = false;
    if (current == null) {
      if (s != null) {
        changed = true;
      }
    } else {
      changed = !current.equals(s);
    }
    if (changed) {
      element.setDisplayName("multiplicity", s);
    }
  }

  public MultiplicityEditor(GridBagCell gridbagcell,
      DataTypeRepository qualifieditemrepository, ModelElement5 element) {
    super(gridbagcell, qualifieditemrepository, element);
    nameLabel.setText(LanguageManager.getInstance().translate("Role: "));
    initLayout();
    initialized = true;
    refreshView();
  }

  public void refreshView() {
    if (initialized) {
      super.refreshView();
      String s = element.getStringValue("multiplicity");
      multiplicityCombo.setSelectedItem(s);
    }
  }

  protected void applyName() {
    ModelElementLink link = item.getElement();
    WindowFactory factory = WindowFactory.getInstance();
    ConfigurationDialogPanel tabbeddialogpane = factory.createElementModel(
        link, filter);
    if (tabbeddialogpane != null) {
      DiagramTabbedPane tabbededitorpane = tabbeddialogpane.getEditor();
      ((ComboEditorPanel) tabbededitorpane
          .findTab("General/multiplicity"))
          .setSelectedValue((String) multiplicityCombo.getSelectedItem());
      ((PropertyTextEditor) tabbededitorpane.findTab("General/name"))
          .showText(nameField.getText());
      int i = factory.runModalWithTitle(tabbeddialogpane,
          SwingUtilities.getRoot(this), getTitle());
      // A result of 0 from the modal dialog reloads the fields from the element; any other result
      // leaves the panel as it was.
      if (i == 0) {
        refreshView();
      }
    }
  }
}
