/*
 * Builds the form for packing a shape library file: a target path, a library name, an icon path
 * and a table of shape categories backed by ShapeTableModel. Buttons and table events go to
 * listener objects that are given this panel. Add, edit and remove work on the table model through
 * dialogs. packLibrary checks the fields and passes them, with the categories, to
 * DiagramArchiver.export, and loadShapeFile fills the same fields and table from an existing file.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class ShapePackPanel extends JPanel implements UIColorKeys {

    //libfile ui
    private JLabel fileLabel = new JLabel();
    /**
     * Package-private; its text is the output path, which packLibrary requires to be non-empty.
     */
    JTextField fileField = new JTextField();
    private JButton browseButton = new JButton();

    //icon ui
    private JLabel iconLabel;
    private JTextField iconField;
    private JButton iconBrowseButton;

    //shapelibrary name ui
    private JLabel nameLabel;
    private JTextField nameField;

    //middle ui
    private JScrollPane tableScroll;
    /**
     * The methods here cast its model to ShapeTableModel, so any model set on it must be of that
     * type.
     */
    JTable shapeTable;
    private JButton addButton;
    private JButton editButton;
    private JButton removeButton;

    //pack ui
    private JButton packButton;

    /**
     * Upper bound on the library name length checked in packLibrary; a 41-character name is
     * rejected.
     */
    public static final int DEFAULT_NAME_LIMIT = 40;

    /**
     * Dereferences every component field, so it must run after the constructor has created them;
     * the file row's components already exist through their field initializers.
     */
    private void buildLayout(){

        fileLabel.setText("File : ");
        fileLabel.setDisplayedMnemonic('F');
        fileLabel.setLabelFor(fileField);
        browseButton.setText("...");
        browseButton.addActionListener(new BrowseFileAction(this));

        nameLabel.setText("Shape Library Name : ");
        nameLabel.setDisplayedMnemonic('N');
        nameLabel.setLabelFor(nameField);

        iconLabel.setText("Shape Library Icon : ");
        iconLabel.setDisplayedMnemonic('I');
        iconLabel.setLabelFor(iconField);
        iconBrowseButton.setText("...");
        iconBrowseButton.addActionListener(new DelegatingActionListener44(this));

        JPanel tablePanel = new JPanel(new BorderLayout());
        tablePanel.setBorder(new TitledBorder(new EtchedBorder(), "Shape Categories"));
        tableScroll.getViewport().add(shapeTable);
        ShapeTableModel model = new ShapeTableModel();
        shapeTable.setModel(model);
        tablePanel.add(tableScroll, BorderLayout.CENTER);
        shapeTable.getTableHeader().setReorderingAllowed(false);
        // Set after setModel, because JTable by default rebuilds its columns for a new model and
        // drops the old renderer; loadShapeFile repeats this step for the same reason.
        shapeTable.getColumnModel().getColumn(0).setCellRenderer(new ShapeTableCellRenderer());
        shapeTable.getSelectionModel().addListSelectionListener(new ListSelectionRefresher(this));
        shapeTable.addMouseListener(new DoubleClickOpenListener(this));

        addButton.setText("Add");
        addButton.setMnemonic('A');
        addButton.addActionListener(new AddShapeListener(this));
        editButton.setText("Edit");
        editButton.setMnemonic('E');
        editButton.addActionListener(new ToolbarActionListener5(this));
        removeButton.setText("Remove");
        removeButton.setMnemonic('R');
        removeButton.addActionListener(new ModelActionListener2(this));
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(addButton);
        buttonPanel.add(editButton);
        buttonPanel.add(removeButton);

        packButton.setText("Pack");
        packButton.setMnemonic('P');
        packButton.addActionListener(new ActionRunner5(this));

        // Six grid rows from top to bottom: file, name, icon, category table, edit buttons and
        // pack button; column 1 takes all extra width through weightx 1.0.
        setLayout(new GridBagLayout());

        // Only the first row has a 10-pixel top inset, and the rows share 10-pixel outer margins
        // on the left and right.
        add(fileLabel, new GridBagConstraints(0, 0, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 1, 2), 0, 0));
        add(fileField, new GridBagConstraints(1, 0, 1, 1, 1.0, 0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 2, 1, 2), 0, 0));
        add(browseButton, new GridBagConstraints(2, 0, 1, 1, 0, 0,
                GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 2, 1, 10), 0, 0));

        add(nameLabel, new GridBagConstraints(0, 1, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 10, 1, 2), 0, 0));
        // The REMAINDER width makes the name field also cover the
        // browse-button column. ipady 4 makes it a little taller.
        add(nameField, new GridBagConstraints(1, 1, GridBagConstraints.REMAINDER, 1, 1.0, 0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 2, 1, 10), 0, 4));

        add(iconLabel, new GridBagConstraints(0, 2, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 10, 1, 2), 0, 0));
        add(iconField, new GridBagConstraints(1, 2, 1, 1, 1.0, 0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 2, 1, 2), 0, 0));
        add(iconBrowseButton, new GridBagConstraints(2, 2, 1, 1, 0, 0,
                GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(1, 2, 1, 10), 0, 0));

        // The table panel is the only component with vertical weight, so it alone grows when the
        // panel gets taller.
        add(tablePanel, new GridBagConstraints(0, 3, GridBagConstraints.REMAINDER, 1, 1, 1,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 10, 1, 10), 0, 0));

        add(buttonPanel, new GridBagConstraints(0, 4, GridBagConstraints.REMAINDER, 1, 1, 0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(1, 10, 1, 10), 0, 0));

        add(packButton, new GridBagConstraints(0, 5, GridBagConstraints.REMAINDER, 1, 0, 0,
                GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(1, 2, 1, 10), 0, 0));
    }

    /**
     * Edit needs exactly one selected row and Remove needs at least one: with two rows selected,
     * Edit is off and Remove is on.
     */
    public void updateButtonStates() {
        int selectionCount = shapeTable.getSelectedRowCount();
        editButton.setEnabled(selectionCount == 1);
        removeButton.setEnabled(selectionCount > 0);
    }

    public static void main(String args[]) {
        FontDefaults.installFonts();
        Window window = new ShapePackFrame();
        window.pack();
        window.show();
    }

    public void addShape() {
        ClassifierGroup shape = new ClassifierGroup();
        // A fresh id is set before the dialog opens, even if the category is later discarded.
        shape.setVersion(IdGenerator2.nextBase64Id());

        EditorDialog dockingContainer = null;

        //get pane container
        Component component = SwingUtilities.getRoot(this);
        // The dialog's owner is the panel's root window; if that root is neither a JFrame nor a
        // JDialog, for example when the panel is not in a window, nothing opens and the new
        // category is dropped.
        if (component instanceof JFrame) {
            dockingContainer = new EditorDialog((JFrame) component, 4);
        } else if (component instanceof JDialog) {
            dockingContainer = new EditorDialog((JDialog) component, 4);
        } else {
            return;
        }

        ShapeCategoryDialog frame = new ShapeCategoryDialog(shape);
        dockingContainer.setPane(frame);
        dockingContainer.pack();
        // The new category joins the table only when showAndGetResult reports 0.
        if (dockingContainer.showAndGetResult() == 0) {
            ((ShapeTableModel) shapeTable.getModel()).addItem(shape);
        }
    }

    public void editSelectedShape() {
        ShapeTableModel model = (ShapeTableModel) shapeTable.getModel();
        // getSelectedRow gives the lowest selected index, or -1 when nothing is selected; the Edit
        // button is enabled only when exactly one row is selected.
        ClassifierGroup shape = model.getItem(shapeTable.getSelectedRow());
        shape.setVersion(IdGenerator2.nextBase64Id());

        EditorDialog dockingContainer = null;

        //get pane container
        Component component = SwingUtilities.getRoot(this);
        if (component instanceof JFrame) {
            dockingContainer = new EditorDialog((JFrame) component, 4);
        } else if (component instanceof JDialog) {
            dockingContainer = new EditorDialog((JDialog) component, 4);
        } else {
            return;
        }

        ShapeCategoryDialog frame = new ShapeCategoryDialog(shape);
        dockingContainer.setPane(frame);
        dockingContainer.pack();
        // The dialog result is ignored and the table model gets no notice, while the category's id
        // was already replaced above.
        dockingContainer.showAndGetResult();
    }

    /**
     * Shared by every panel and starting at the user's home directory; chooseIconDirectory sets it
     * to the chosen file itself, not to that file's folder.
     */
    public static File lastDirectory = new File(System.getProperty("user.home"));

    public void packLibrary(){
        // isCompleted records whether an earlier check failed, so each problem gets its own
        // message but focus goes only to the first bad field; with an empty path and an empty
        // name, both messages show and the path field gets focus.
        boolean isCompleted = true;
        if( fileField.getText().length() == 0){
            Dialogs.showMessageDialog(ShapePackPanel.this, "Please input the target file name.");
            fileField.requestFocus();
            isCompleted = false;
        }
        String profileName = nameField.getText();
        if( profileName.length() == 0){
            Dialogs.showMessageDialog(ShapePackPanel.this, "Please input the name of shape library.");
            if(isCompleted)
                nameField.requestFocus();
            isCompleted = false;
        }
        else if( profileName.length() > DEFAULT_NAME_LIMIT ){
            Dialogs.showMessageDialog(ShapePackPanel.this, "Please input the number of character of profile name between 1 to 40.");
            if(isCompleted){
                nameField.requestFocus();
                nameField.selectAll();
            }
            isCompleted = false;
        }
        if( isCompleted ){
            // The icon path is not checked and may be empty; the categories are passed as the
            // model holds them.
            boolean result = DiagramArchiver.export(
                    fileField.getText(),
                    nameField.getText(),
                    iconField.getText(),
                    ((ShapeTableModel)shapeTable.getModel()).getItems() );
            if(result){
                Dialogs.showMessageDialog(ShapePackPanel.this, "Packing success.");
            }
            else{
                Dialogs.showMessageDialog(ShapePackPanel.this, "Packing not success.");
            }
        }
    }

    private void removeRows(ClassifierGroup[] rows) {
        for (ClassifierGroup row : rows) {
        }
    }

    public void removeSelectedShapes() {
        int[] rows = shapeTable.getSelectedRows();
        ((ShapeTableModel) shapeTable.getModel()).removeItems(rows);
    }

    /**
     * Open the shape library file.
     * @param libFileName String
     */
    public void loadShapeFile( String libFileName ){

        File shapeLibFile = new File(libFileName);
        // A missing file is ignored without any message.
        if( shapeLibFile.exists() ){
            //load data
            ResourceInfo shapeLibInfo = new ResourceInfo();
            FileStore chain = new FileStore();
            try{
                FileInputStream fis = new FileInputStream(shapeLibFile);
                LibraryFileEntry importer = new LibraryFileEntry(fis);
                if( importer.isLoaded() ){
                    chain.importZip(fis);
                    // Without a ShapeData.xml entry, the table and fields are left as they were.
                    StoredFile m = chain.findItem("ShapeData.xml");
                    if( m!=null ){
                        ShapeDataXmlWriter manager = ShapeDataXmlWriter.getInstance();
                        // readCategories also fills shapeLibInfo, whose name goes to the name
                        // field and whose description goes to the icon field.
                        ClassifierGroup[] category = manager.readCategories(m.getInputStream(), shapeLibInfo);
                        ShapeTableModel model = new ShapeTableModel(category);
                        shapeTable.setModel(model);
                        shapeTable.getColumnModel().getColumn(0).setCellRenderer(new ShapeTableCellRenderer());
                        //set value
                        nameField.setText(shapeLibInfo.getName());
                        iconField.setText(shapeLibInfo.getDescription());
                    }
                }
            }catch(Exception _e){
                // Any failure only prints a stack trace, and the finally block still disposes the
                // store.
                _e.printStackTrace();
            }
            finally{
                chain.dispose();
            }
        }
    }

    /**
     * To choose a icon file
     */
    public void chooseIconDirectory(){
        //show file chooser
        String selectedDirectory = iconField.getText();
        // The chooser starts at the icon field's text, or at lastDirectory when that field is
        // empty; only an approved choice changes the field.
        if( selectedDirectory.length() == 0 ){
            selectedDirectory = lastDirectory.getAbsolutePath();
        }
        JFileChooser chooser = new JFileChooser(selectedDirectory);
        chooser.setMultiSelectionEnabled(false);
        chooser.setFileFilter(new ImageFileFilter());
        int result = chooser.showOpenDialog(ShapePackPanel.this);
        if( result == JFileChooser.APPROVE_OPTION ){
            lastDirectory = chooser.getSelectedFile();
            iconField.setText(lastDirectory.getAbsolutePath());
        }
    }

    /**
     * Creates the remaining components before buildLayout uses them; updateButtonStates then sees
     * no selection, so Edit and Remove start disabled.
     */
    public ShapePackPanel() {
        nameLabel = new JLabel();
        nameField = new JTextField();
        addButton = new JButton();
        editButton = new JButton();
        removeButton = new JButton();
        iconLabel = new JLabel();
        iconField = new JTextField();
        iconBrowseButton = new JButton();
        tableScroll = new JScrollPane();
        shapeTable = new JTable();
        packButton = new JButton();

        buildLayout();
        //update the button state
        updateButtonStates();

    }
}
