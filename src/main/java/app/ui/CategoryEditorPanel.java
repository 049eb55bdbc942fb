/*
 * Edits one ClassifierGroup in a Swing panel: a category name field, a title image field with a
 * browse button, and a table of shape descriptors with Add, Edit and Remove buttons. The
 * constructor creates the components, buildLayout places them and attaches listeners, loadFields
 * copies the group's values into the fields, and initTable puts an ItemTableModel2 over the same
 * group. validateAndApply writes the fields back and asks the table model to sync. Selection
 * changes drive updateButtonStates, so Edit needs exactly one selected row and Remove needs at
 * least one.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class CategoryEditorPanel extends JPanel implements UIColorKeys {

    JTable shapeTable;
    JScrollPane tableScroll;
    /**
     * The group being edited: loadFields reads it, validateAndApply writes to it, and initTable
     * wraps it in the table model.
     */
    private ClassifierGroup model;
    private JTextField categoryField = new JTextField();
    private JLabel categoryLabel = new JLabel();
    /**
     * The four public factors add up to 1.0 (0.2 + 0.3 + 0.35 + 0.15).
     */
    public static final float FACTOR_A = 0.2f;
    public static final float FACTOR_B = 0.3f;
    public static final float FACTOR_C = 0.35f;
    /**
     * Holds the group's author value: loadFields fills it from getAuthor, and validateAndApply
     * writes its text to both setId and setAuthor.
     */
    JTextField titleImageField;
    public static final float FACTOR_D = 0.15f;
    private JLabel titleImageLabel;
    private JButton browseButton;
    private JButton addButton;
    private JButton editButton;
    private JButton removeButton;

    /**
     * Every component exists before buildLayout configures it. initTable runs last, so the column
     * model it adjusts belongs to ItemTableModel2, and its updateButtonStates call starts Edit and
     * Remove disabled because nothing is selected yet.
     */
    public CategoryEditorPanel(ClassifierGroup model) {
        titleImageField = new JTextField();
        titleImageLabel = new JLabel();
        browseButton = new JButton();
        addButton = new JButton();
        editButton = new JButton();
        removeButton = new JButton();
        tableScroll = new JScrollPane();
        shapeTable = new JTable();
        this.model = model;
        buildLayout();
        loadFields();
        initTable();
    }

    /**
     * Both checks always run, so two empty fields show two messages in turn. A field is written to
     * the model only when it is non-empty. For example, an empty name with the path "a.png" shows
     * one message, sets id and author to "a.png", syncs the table and returns false.
     */
    public boolean validateAndApply() {
        boolean result = true;

        if (categoryField.getText().length() == 0) {
            result = false;
            Dialogs.showMessageDialog(this, LanguageManager.getInstance().translate("Please input the category name."));
        } else {
            model.setName(categoryField.getText());
        }

        if (titleImageField.getText().length() == 0) {
            result = false;
            Dialogs.showMessageDialog(this, LanguageManager.getInstance().translate("Please input the title image path."));
        } else {
            model.setId(titleImageField.getText());
            model.setAuthor(titleImageField.getText());
        }

        // The table model is synced whatever the field checks decided, so shape edits are pushed
        // even when false is returned.
        ItemTableModel2 bim = (ItemTableModel2) shapeTable.getModel();
        bim.syncWithStore();

        return result;
    }

    /**
     * No selected row disables both buttons, three rows enable only Remove, and exactly one row
     * enables both.
     */
    protected void updateButtonStates() {
        int numrows = shapeTable.getSelectedRowCount();
        editButton.setEnabled(numrows == 1);
        removeButton.setEnabled(numrows > 0);
    }

    /**
     * All selected row indices are handed to the table model in one call, in the ascending order
     * getSelectedRows returns.
     */
    protected void removeSelectedRows() {
        int[] rows = shapeTable.getSelectedRows();
        ItemTableModel2 bim = (ItemTableModel2) shapeTable.getModel();
        bim.removeItems(rows);
    }

    /**
     * Create a shape Category dialog by the input model.
     *
     * @param model pass the input model.
     * @return ShapeCategoryDialog
     */
    public static ShapeCategoryDialog createCategoryDialog(ClassifierGroup model) {
        return new ShapeCategoryDialog(model);
    }

    /**
     * The model must give at least four columns, because getColumn(3) throws otherwise. Each of
     * the four columns gets its own renderer instance.
     */
    private void initTable() {
        ItemTableModel2 bim =
                new ItemTableModel2(model);
        shapeTable.setModel(bim);

        TableColumnModel tcm = shapeTable.getColumnModel();
        TableColumn column;
        column = tcm.getColumn(0);
        column.setCellRenderer(new DiagramElementCellRenderer());
        column = tcm.getColumn(1);
        column.setCellRenderer(new DiagramElementCellRenderer());
        column = tcm.getColumn(2);
        column.setCellRenderer(new DiagramElementCellRenderer());
        column = tcm.getColumn(3);
        column.setCellRenderer(new DiagramElementCellRenderer());

        shapeTable.getTableHeader().setReorderingAllowed(false);

        // With auto-resize off, the table keeps its set column widths, and the listener on the
        // viewport's component events handles resizing when the visible area changes.
        shapeTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        tableScroll.getViewport().addComponentListener(new ColumnResizeListener(this));
        updateButtonStates();
    }

    /**
     * The title image field is filled from the group's author, matching what validateAndApply
     * writes back.
     */
    private void loadFields() {
        categoryField.setText(model.getName());
        titleImageField.setText(model.getAuthor());
    }

    /**
     * A new descriptor gets a fresh generated id as its description and a fixed key before the
     * dialog opens. If the dialog returns anything other than 0, the descriptor is dropped and the
     * table is unchanged.
     */
    protected void addShape() {
        DiagramElementDescriptor descriptor
                = new DiagramElementDescriptor();
        descriptor.setDescription(IdGenerator2.nextBase64Id());
        descriptor.setKey("freehandcolltoolbar.FreeHandCollapsableToolBarItem");

        // The dialog's owner is the top-level window of this panel, either a frame or a dialog, so
        // the editor opens over whichever window holds it.
        Component component = SwingUtilities.getRoot(this);
        EditorDialog dlg = null;
        if (component instanceof JFrame) {
            dlg = new EditorDialog((JFrame) component, 4);
        } else if (component instanceof JDialog) {
            dlg = new EditorDialog((JDialog) component, 4);
        }
        dlg.setPane(new ShapeModelDialog(descriptor, 1));
        // The descriptor is added to the table only when showAndGetResult() returns 0.
        if (dlg.showAndGetResult() == 0) {
            ItemTableModel2 model
                    = (ItemTableModel2) shapeTable.getModel();
            model.addItem(descriptor);
        }
    }

    /**
     * Edit is enabled only when exactly one row is selected. getSelectedRow gives -1 when none is
     * selected, and in that case the null check decides whether a dialog opens.
     */
    protected void editShape() {
        int idx = shapeTable.getSelectedRow();
        ItemTableModel2 model
                = (ItemTableModel2) shapeTable.getModel();
        DiagramElementDescriptor descriptor
                = model.getItem(idx);
        if (descriptor != null) {
            Component component = SwingUtilities.getRoot(this);
            EditorDialog dlg = null;
            if (component instanceof JFrame) {
                dlg = new EditorDialog((JFrame) component, 4);
            } else if (component instanceof JDialog) {
                dlg = new EditorDialog((JDialog) component, 4);
            }
            // The descriptor is edited in place. The return value of showAndGetResult() is not used
            // here.
            dlg.setPane(new ShapeModelDialog(descriptor, 2));
            dlg.showAndGetResult();
        }
    }

    private void buildLayout() {
        JPanel nameField = new JPanel();
        nameField.setLayout(new GridBagLayout());

        categoryLabel.setText("Category Name : ");
        categoryLabel.setDisplayedMnemonic('N');
        // setLabelFor ties each label's mnemonic to its field, so Alt+N focuses the name and Alt+T
        // the title image path.
        categoryLabel.setLabelFor(categoryField);

        titleImageLabel.setText("Title Image : ");
        titleImageLabel.setDisplayedMnemonic('T');
        titleImageLabel.setLabelFor(titleImageField);

        browseButton.setText("...");
        browseButton.addActionListener(new FileBrowseListener2(this));

        JPanel attachPanel = new JPanel();
        attachPanel.setLayout(new GridBagLayout());

        JPanel centerPanel = new JPanel();
        centerPanel.setLayout(new BorderLayout());
        centerPanel.setBorder(new TitledBorder(new EtchedBorder(), "Imported Shapes"));
        tableScroll.getViewport().add(shapeTable);
        centerPanel.add(tableScroll, BorderLayout.CENTER);
        // Selection changes and double clicks on the table are both routed through listeners that
        // hold this panel.
        shapeTable.getSelectionModel().addListSelectionListener(new SelectionChangeHandler(this));
        shapeTable.addMouseListener(new TableDoubleClickAdapter(this));


        addButton.setText("Add");
        addButton.setMnemonic('A');
        addButton.addActionListener(new ActionDelegate22(this));
        editButton.setText("Edit");
        editButton.setMnemonic('E');
        editButton.addActionListener(new RefreshActionListener49(this));
        removeButton.setText("Remove");
        removeButton.setMnemonic('R');
        removeButton.addActionListener(new RefreshAction2(this));
        Container southPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        southPanel.add(addButton);
        southPanel.add(editButton);
        southPanel.add(removeButton);

        this.setLayout(new GridBagLayout());
        // The grid rows start at 1, which GridBagLayout treats only as relative order. The name
        // field spans to the end of the row, while the title image field leaves column 2 for the
        // browse button.
        add(categoryLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 1, 2), 0, 0));
        add(categoryField, new GridBagConstraints(1, 1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 2, 1, 10), 0, 4));
        add(titleImageLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 10, 1, 2), 0, 0));
        add(titleImageField, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 2, 1, 2), 0, 0));
        add(browseButton, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(1, 2, 1, 10), 0, 0));
        // The only weighty of 1.0 makes the shape
        // table take all extra vertical space.
        add(centerPanel, new GridBagConstraints(0, 3, GridBagConstraints.REMAINDER, 1, 1.0, 1.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 10, 1, 10), 0, 0));
        // The button row starts at column 1 and is anchored east without filling, so the three
        // buttons sit at the right edge.
        add(southPanel, new GridBagConstraints(1, 4, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(1, 10, 1, 10), 0, 0));
    }
}
