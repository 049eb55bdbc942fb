/*
 * Abstract panel that lists files in a reorderable list, with Add, Edit and Remove buttons below
 * it. The constructor builds the parts, lays them out and attaches listeners, and it swallows any
 * exception from those steps. Adding opens a multi-select chooser at the last-used folder and
 * inserts the chosen paths at an index, then selects them. Editing replaces the file of the one
 * selected row. Removing deactivates each selected item in the model. Subclasses decide which
 * items are accepted and how a single item is added.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

public abstract class ItemListPanel extends JPanel {
    private JPanel buttonPanel = new JPanel();

    private JButton addButton;

    private JButton editButton;

    private JButton removeButton;

    private ReorderableListPanel itemList;

    /**
     * Backing model for the list; rows are read back as FileNode2.
     */
    protected FileListModel itemModel;

    protected EmptyBorder emptyBorder;

    /**
     * Folder where the next Add chooser opens. It is null until the first add, when it is taken
     * from the workspace settings. After that it is the parent of the first file chosen.
     */
    protected File lastDirectory;

    public abstract boolean acceptItem(CodeEngineSetBase item);

    protected Hashtable itemMap;

    /**
     * Remove is enabled for any selection, and Edit only for exactly one selected row.
     */
    public void updateButtons() {
        int[] selected = itemList.getList().getSelectedIndices();
        removeButton.setEnabled(selected.length != 0);
        editButton.setEnabled(selected.length == 1);
    }

    /**
     * Empties the model and replaces itemMap with a new empty table.
     */
    public void clear() {
        itemModel.clear();
        itemMap = new Hashtable();
    }

    public ItemListPanel() {
        addButton = new JButton();
        editButton = new JButton();
        removeButton = new JButton();
        itemList = new ReorderableListPanel();
        itemModel = new FileListModel();
        itemMap = new Hashtable();

        // Layout comes before listeners, because bindListeners reaches the list that buildLayout
        // has just given its model.
        try {
            buildLayout();
            bindListeners();
        } catch (Exception e) {
        }
    }

    public void addFiles() {
        addFilesAt(itemModel.getSize());
    }

    public FileNode2 getItemAt(int index) {
        return (FileNode2) itemModel.getElementAt(index);
    }

    /**
     * Directories can be chosen as well as files. A cancelled dialog changes nothing, including
     * lastDirectory.
     */
    public void addFilesAt(int index) {
        if (lastDirectory == null) {
            lastDirectory = new File(WorkspaceSettings.getInstance().getFolderPath());
        }
        JFileChooser chooser = new JFileChooser(lastDirectory);
        chooser.setMultiSelectionEnabled(true);
        chooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
        if (chooser.showOpenDialog(SwingUtilities.getRoot(this)) == JFileChooser.APPROVE_OPTION) {
            File[] files = chooser.getSelectedFiles();
            String[] paths = new String[files.length];
            for (int i = 0; i < files.length; i++) {
                paths[i] = files[i].getAbsolutePath();
            }
            insertItems(index, paths);
            // Only the first chosen file decides the next starting folder, both here and in the
            // workspace settings.
            if (files.length > 0) {
                lastDirectory = files[0].getParentFile();
                WorkspaceSettings.getInstance().setFolder(files[0]);
            }
        }
    }

    public abstract void addItem(CodeEngineSetBase item);

    /**
     * Needs at least one selected row. Items are collected before any is deactivated, so the
     * selected indices still point at the right rows while the model changes. If the highest
     * selected index then falls outside the model, the selection moves to the new last row. For
     * example, selecting rows 3 and 4 of five, if both are dropped, leaves size 3 and selects row
     * 2.
     */
    public void removeSelected() {
        JList list = itemList.getList();
        int[] selected = list.getSelectedIndices();
        FileNode2[] sines = new FileNode2[selected.length];
        for (int i = 0; i < sines.length; i++) {
            sines[i] = getItemAt(selected[i]);
        }
        for (int i = 0; i < sines.length; i++) {
            itemModel.deactivate(sines[i]);
        }
        int size = itemModel.getSize();
        if (selected[selected.length - 1] >= size) {
            list.setSelectionInterval(size - 1, size - 1);
        }
    }

    private void buildLayout() throws Exception {
        emptyBorder = new EmptyBorder(new Insets(2, 2, 2, 2));
        setLayout(new BorderLayout(2, 2));
        setBorder(emptyBorder);

        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

        addButton.setText(LanguageManager.getInstance().translate("Add..."));
        addButton.setMnemonic(KeyEvent.VK_A);

        editButton.setText(LanguageManager.getInstance().translate("Edit..."));
        editButton.setMnemonic(KeyEvent.VK_E);
        // Edit and Remove start disabled until updateButtons sees a selection.
        editButton.setEnabled(false);

        removeButton.setText(LanguageManager.getInstance().translate("Remove"));
        removeButton.setMnemonic(KeyEvent.VK_R);
        removeButton.setEnabled(false);

        itemList.setModel(itemModel);

        add(buttonPanel, BorderLayout.SOUTH);
        add(itemList, BorderLayout.CENTER);
        buttonPanel.add(addButton, null);
        buttonPanel.add(editButton, null);
        buttonPanel.add(removeButton, null);
    }

    /**
     * Acts on the selected row, and the chooser opens on that item's current file. The row is
     * refreshed even when the dialog is cancelled.
     */
    public void editItem() {
        int index = itemList.getSelectedIndex();
        FileNode2 item = getItemAt(index);
        JFileChooser chooser = new JFileChooser(item.getFile().getParent());
        chooser.setSelectedFile(item.getFile());
        chooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
        chooser.setMultiSelectionEnabled(false);
        if (chooser.showOpenDialog(SwingUtilities.getRoot(this)) == JFileChooser.APPROVE_OPTION) {
            item.setFile(chooser.getSelectedFile());
        }

        itemModel.refreshRange(index, index);
    }

    private void bindListeners() {
        JList list = itemList.getList();

        list.setCellRenderer(new ListItemRenderer4());
        list.setVisibleRowCount(4);
        list.getSelectionModel().addListSelectionListener(new SelectionChangeListener8(this));

        addButton.addActionListener(new ButtonActionListener17(this));

        editButton.addActionListener(new LibraryActionListener(this));

        removeButton.addActionListener(new MenuActionHandler3(this));
    }

    /**
     * Inserts new files at the selected row's index rather than at the end.
     */
    public void bindSelection() {
        addFilesAt(itemList.getSelectedIndex());
    }

    public void addItems(String[] paths) {
        insertItems(itemModel.getSize(), paths);
    }

    /**
     * Every path goes in at the same index. The selection then spans paths.length rows starting
     * there; for example, three paths at index 2 select rows 2 to 4.
     */
    public void insertItems(int index, String[] paths) {
        for (int i = 0; i < paths.length; i++) {
            itemModel.insertFile(paths[i], index);
        }
        itemList.getList().setSelectionInterval(index, index + paths.length - 1);
    }

}
