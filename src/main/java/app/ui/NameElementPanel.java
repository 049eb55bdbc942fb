/*
 * A property page that edits two names: that of an element link taken from the page's attribute,
 * and that of the element the link points to. Each has a text field and a "..." button. applyName
 * and applyElementName open a configuration dialog prefilled with the field text and copy the name
 * back when the dialog returns 0. apply writes trimmed field text to the model only when it
 * differs. selectionChanged stores the filter passed to those dialogs and enables each row only
 * when the filter does not contain its object.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/**
 * Panel to configure name element.
 */
public class NameElementPanel extends PagePanel
        implements SelectionListener {

  /**
   * The adapter found under the settings' property name; while null, refreshView and apply do
   * nothing.
   */
  protected ModelElementAdapter2 item;

  /**
   * Name label and element label.
   */
  protected JLabel nameLabel, elementLabel;

  /**
   * Name and element text fields.
   */
  protected MultiLineTextField nameField, elementField;

  /**
   * Browse buttons for name and element.
   */
  private JButton browseNameButton, browseElementButton;

  /**
   * title border
   */
  private TitledBorder border;

  /**
   * Edits the element link under the current filter. The name field takes the link's name only
   * when runModalWithTitle returns 0.
   */
  protected void applyName() {
    ModelElementLink element = item.getElement();
    WindowFactory factory = WindowFactory.getInstance();
    // A null dialog leaves the field unchanged.
    ConfigurationDialogPanel dl = factory.createElementModel(element, filter);

    if (dl != null) {
      // Set name text.
      ((PropertyTextEditor)dl.getEditor().findTab("General/name")).showText(nameField.getText());

      // Run modal dialog and take over the name when accepted.
      if (factory.runModalWithTitle(dl, SwingUtilities.getRoot(this), getTitle()) == 0) {
        nameField.setText(element.getName());
        nameField.setCaretPosition(0);
      }
    }
  }

  private void buildUi() {
    // The titled border takes its text from the page settings.
    border = new TitledBorder(settings.getTitle());
    setBorder(border);
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    add(createNamePanel());
    add(createElementPanel());
    setPreferredSize(new Dimension(10, 80));
  }

  protected void loadItem() {
    // Must run before refreshView, which reads item.
    item = (ModelElementAdapter2)factory.getAttribute(settings.getPropertyName());
  }

  public void refreshView() {
    if (item != null) {
      // Load name text.
      ModelElementLink element = item.getElement();
      String s = element.getName();
      nameField.setText(s);

      // When the link has no target element, the element field keeps its current text.
      ModelElement5 use = element.getElement();

      if (use != null) {
        String subjectText = use.getName();
        elementField.setText(subjectText);
      }
    }
  }

  private Component createNamePanel() {
    JPanel namePanel = new JPanel();
    namePanel.setLayout(new BorderLayout());

    nameLabel = new JLabel("Name: ", SwingConstants.LEFT);
    // Both labels are 70 pixels wide so the two text fields line up.
    nameLabel.setPreferredSize(new Dimension(70, 20));
    nameField = new MultiLineTextField();
    nameField.setPreferredSize(new Dimension(10, 20));
    browseNameButton = new JButton("...");
    browseNameButton.setPreferredSize(new Dimension(30, 20));
    browseNameButton.addActionListener(new CommandActionListener15(this));

    //JLabel and JTextField
    namePanel.add(BorderLayout.WEST, nameLabel);
    namePanel.add(BorderLayout.CENTER, nameField);

    //JButton
    JPanel bp = new JPanel();
    bp.setLayout(new BorderLayout());

    bp.add(BorderLayout.CENTER, browseNameButton);
    bp.setBorder(BorderFactory.createEmptyBorder(0, 4 /*left*/, 0, 0 /*right*/));

    namePanel.add(BorderLayout.EAST, bp);

    // BoxLayout honours the maximum size, so the 22-pixel cap keeps the row from stretching
    // vertically.
    namePanel.setMaximumSize(new Dimension(2000, 22));
    namePanel.setBorder(BorderFactory.createEmptyBorder(2 /*top*/, 0, 2 /*bottom*/, 0));

    return namePanel;
  }

  /**
   * Same flow as applyName but for the link's target element, shown through runModal without a
   * custom title.
   */
  final void applyElementName() {
    ModelElement5 use = item.getElement().getElement();
    WindowFactory factory = WindowFactory.getInstance();
    ConfigurationDialogPanel dl = factory.createElementModel(use, filter);

    if (dl != null) {
      DiagramTabbedPane page = dl.getEditor();

      // Set  name text.
      PropertyTextEditor editor = (PropertyTextEditor)page.findTab("General/name");
      editor.showText(elementField.getText());

      // Run modal dialog.
      int res = factory.runModal(dl, SwingUtilities.getRoot(this));

      // Any result other than 0 leaves the element field unchanged.
      if (res != 0) return;

      // Replaces name text.
      String s = use.getName();
      elementField.setText(s);
      elementField.setCaretPosition(0);
    }

  }

  private Component createElementPanel() {
    JPanel elementPanel = new JPanel();
    elementPanel.setLayout(new BorderLayout());

    elementLabel = new JLabel("Element: ", SwingConstants.LEFT);
    elementLabel.setPreferredSize(new Dimension(70, 20));
    elementField = new MultiLineTextField();
    elementField.setPreferredSize(new Dimension(10, 20));
    browseElementButton = new JButton("...");
    browseElementButton.setPreferredSize(new Dimension(30, 20));
    browseElementButton.addActionListener(new ConfirmAction(this));

    //JLabel and JTextField
    elementPanel.add(BorderLayout.WEST, elementLabel);
    elementPanel.add(BorderLayout.CENTER, elementField);

    //JButton
    JPanel bp = new JPanel();
    bp.setLayout(new BorderLayout());

    bp.add(BorderLayout.CENTER, browseElementButton);
    bp.setBorder(BorderFactory.createEmptyBorder(0, 4 /*left*/, 0, 0 /*right*/));

    elementPanel.add(BorderLayout.EAST, bp);

    elementPanel.setMaximumSize(new Dimension(2000, 22));
    elementPanel.setBorder(BorderFactory.createEmptyBorder(2 /*top*/, 0, 2 /*bottom*/, 0));

    return elementPanel;
  }

  /**
   * Accepts every selection.
   */
  public boolean canHandle(ItemList32 sset) {
    return true;
  }

  public void apply() {
    if (item != null) {
      // Apply name text.
      String newName = nameField.getText().trim();
      ModelElementLink element = item.getElement();
      String oldName = element.getName();
      // The link is renamed only when the trimmed text differs from its current name.
      if (!newName.equals(oldName))
        element.setName(newName);

      // Apply element text.
      ModelElement5 use = element.getElement();
      String s3 = elementField.getText().trim();
      String s4 = use != null ? use.getName() : null;

      // The target element is renamed only when it exists and its name differs.
      if (use != null && !s3.equals(s4))
        use.setName(s3);
    }
  }

  public void reload() {
    // Focus handling is deferred to the event dispatch thread.
    javax.swing.SwingUtilities.invokeLater(new FocusRequester11(this));
  }

  /**
   * Constructs the panel.
   */
  public NameElementPanel(GridBagCell constraints,
                            DataTypeRepository repository,
                            ModelElement5 description) {
    super(constraints, repository, description);
    // Order matters: buildUi creates the fields that refreshView fills, and loadItem must run
    // first to supply item.
    loadItem();
    buildUi();
    refreshView();
  }

  protected ClassSet filter;

  public void selectionChanged(ClassSet items) {
    // Kept for the dialogs that applyName and applyElementName open later.
    filter = items;
    boolean enableRelations = false;
    boolean enableElement = false;

    if (item != null) {
      ModelElementLink relation = item.getElement();

      if (relation != null) {
        // The name row is enabled only when the filter does not contain the link.
        enableRelations = !filter.containsClass(relation);

        RelationshipModel use = relation.getElement();

        if (use != null)
          enableElement = !filter.containsClass(use);
      }
    }

    // Enable/Disable relation.
    browseElementButton.setEnabled(enableElement);
    browseNameButton.setEnabled(enableRelations);
    elementField.setEnabled(enableElement);
    nameField.setEnabled(enableRelations);
  }
}
