/*
 * Swing panel that lets the user pick a shape library and shows that library's toolbar model in a
 * DiagramView2 below the picker. Libraries come from ShapeLibraryManager into either a
 * SelectionComboBox or a JComboBox, and exactly one of the two exists. applyLibrary saves the
 * current library if it was edited, loads the new library's SideMenuModel.xml into a
 * ToolBarSerializer, shows it and persists its name in the application options. openLibraryChooser
 * imports further libraries from chosen files. sideMenuDocument holds the loaded XML, which
 * saveModelChanges writes back.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;

import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class ShapeLibraryPanel extends JPanel implements UIColorKeys {

    private DiagramView2 diagramView;
    private ToolBarSerializer model;
    private SelectionComboBox listView;
    /**
     * XML document of the library last loaded by loadModel; while it is null, saveModelChanges
     * does nothing.
     */
    private XmlDocumentLoader sideMenuDocument;
    private static final String QUESTION_SUFFIX = "\"?";
    /**
     * Name of the applied library, used in the save prompt and stored as the persisted path.
     */
    private String currentShapeName;
    private BevelButton browseButton = new BevelButton(null);
    private static final String SAVE_PROMPT_PREFIX = "Save change of the Shape Library \"";
    private JComboBox combo;

    private void buildUi() {
        setLayout(new GridBagLayout());
        diagramView.setModel(model);
        browseButton.setText("...");
        browseButton.addActionListener(new RefreshButtonListener(this));
        // Only one specific look and feel under version 2 gets a SelectionComboBox; every other
        // case gets a JComboBox. From here on exactly one of combo and listView is non-null, and
        // later methods rely on that.
        if (OptionsManager.getInstance().isVersion2()) {
            if (OptionsManager.getInstance().getGeneralOptions().getLookAndFeel().equals("com.jidesoft.plaf.vsnet.VsnetWindowsLookAndFeel")) {
                listView = new SelectionComboBox();
                combo = null;

            } else {
                listView = null;
                combo = new JComboBox();
            }

        } else {
            listView = null;
            combo = new JComboBox();
        }
        // The list is filled before the item listener is attached, so adding items does not reach
        // the listener; adding to an empty JComboBox auto-selects the first item.
        this.refreshLibraries();
        if (combo != null) {
            combo.addItemListener(new ItemChangeListener2(this));
            combo.setRenderer(new ListItemRenderer());
            combo.setMinimumSize(new Dimension(20, 20));
            combo.setPreferredSize(new Dimension(20, 20));
            // The picker at column 0 takes all extra width, while the browse button at column 1
            // gets no extra width.
            GridBagConstraints gbc = new GridBagConstraints(0, 0, 1, 1,
                                                            1.0, 0.0,
                                                            GridBagConstraints.CENTER,
                                                            GridBagConstraints.BOTH,
                                                            new Insets(1, 2, 1, 2), 0, 0);
            add(combo, gbc);
        } else {
            if (listView != null) {
                listView.addItemListener(new ItemChangeListener2(this));
                listView.setRenderer(new ListItemRenderer());
                listView.setMinimumSize(new Dimension(20, 20));
                listView.setPreferredSize(new Dimension(20, 20));
                GridBagConstraints gbc = new GridBagConstraints(0, 0, 1, 1,
                        1.0, 0.0, GridBagConstraints.CENTER,
                        GridBagConstraints.BOTH,
                        new Insets(1, 2, 1, 2), 0, 0);
                add(listView, gbc);
            }
        }
        // Runs after the listener is attached, so a selection change made here reaches it.
        selectCurrentLibrary();
        browseButton.setPreferredSize(new Dimension(20, 20));
        GridBagConstraints gbc = new GridBagConstraints(1, 0, 1, 1,
                0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH,
                new Insets(1, 2, 1, 2), 0, 0);
        add(browseButton, gbc);

        // With gridwidth and gridheight REMAINDER, the view spans
        // the rest of the grid. Its weighty of 1.0 gives it all the extra height.
        gbc = new GridBagConstraints(0, 1, GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER,
                                     1.0, 1.0,
                                     GridBagConstraints.CENTER,
                                     GridBagConstraints.BOTH,
                                     new Insets(1, 2, 1, 2), 0, 0);
        add(diagramView, gbc);
    }

    /**
     * Constructor
     */
    public ShapeLibraryPanel() {
        super();
        diagramView = new DiagramView2();
        model = new ToolBarSerializer();
        FreeHandToolbarInstaller.register();
        buildUi();
    }


    /**
     * Refills the picker from ShapeLibraryManager in its order; the previous selection is not
     * restored here.
     */
    public void refreshLibraries() {
        if (combo != null) {
            combo.removeAllItems();
        } else {
            if (listView != null) {
                listView.removeAllItems();
            }
        }
        ItemCollection9 shapeCollection = ShapeLibraryManager.getInstance().
                                          getLibraries();
        int collSize = shapeCollection.size();
        if (combo != null) {
            for (int i = 0; i < collSize; i++) {
                combo.addItem(shapeCollection.getAt(i));
            }
        } else {
            if (listView != null) {
                for (int i = 0; i < collSize; i++) {
                    listView.addElement2(shapeCollection.getAt(i));
                }
            }
        }
    }


    public ToolBarSerializer getModel() {
        return this.model;
    }


    private void selectCurrentLibrary() {
        ApplicationPersistOptions appOptions =
                OptionsManager.getInstance().getApplicationPersistOptions();
        // The persisted path holds the last applied library's name. If no item matches, nothing is
        // selected or applied.
        String name = appOptions.getPath();
        if (combo != null) {
            int size = combo.getItemCount();
            for (int i = 0; i < size; i++) {
                ResourceInfo item = (ResourceInfo) combo.getItemAt(i);
                if (item.getName().equals(name)) { // selected found
                    // Swing fires no item event when the already selected item is selected again,
                    // so in that case the library is applied directly.
                    if (combo.getSelectedItem() == item) {
                        this.applyLibrary(item);
                    } else {
                        combo.setSelectedItem(item);
                    }
                    break;
                }
            }
        } else {
            // No null check is needed here because buildUi guarantees that listView exists
            // whenever combo is null.
            int size = listView.getItemCount();
            for (int i = 0; i < size; i++) {
                ResourceInfo item = (ResourceInfo) listView.getItemAt(i);
                if (item.getName().equals(name)) { // selected found
                    if (listView.getSelectedItem() == item) {
                        this.applyLibrary(item);
                    } else {
                        listView.setSelectedItem(item);
                    }
                    break;
                }
            }
        }
    }


    /**
     * Saves edits to the outgoing library first, then loads the folder named by the first entry of
     * info, which must not be empty. If the load yields null, the view, the current name and the
     * persisted path stay unchanged.
     */
    final void applyLibrary(ResourceInfo info) {
        saveModelChanges();
        ToolBarSerializer newModel = this.loadModel(info.getEntries()[0]);
        if (newModel != null) {
            diagramView.setModel(newModel);
            if (combo != null) {
                // The name is taken from the picker's selected item, so info is expected to be
                // that item.
                currentShapeName = ((ResourceInfo) combo.getSelectedItem()).getName();

            } else {
                if (listView != null) {
                    currentShapeName = ((ResourceInfo) listView.getSelectedItem()).getName();
                }
            }
            ApplicationPersistOptions options = OptionsManager.getInstance().
                                                getApplicationPersistOptions();
            options.setPath(currentShapeName);
        }
    }


    /**
     * Only changes the selection; unlike selectCurrentLibrary it never calls applyLibrary itself.
     */
    private void selectLibraryByName(String name) {
        if (combo != null) {
            int size = combo.getItemCount();
            for (int i = 0; i < size; i++) {
                ResourceInfo item = (ResourceInfo) combo.getItemAt(i);
                if (item.getName().equals(name)) { //library found
                    combo.setSelectedItem(item);
                    break;
                }
            }
        } else {
            if (listView != null) {
                int size = listView.getItemCount();
                for (int i = 0; i < size; i++) {
                    ResourceInfo item = (ResourceInfo) listView.getItemAt(i);
                    if (item.getName().equals(name)) { //library found
                        listView.setSelectedItem(item);
                        break;
                    }
                }
            }
        }
    }


    public void openLibraryChooser() {
        JFileChooser chooser =
                new JFileChooser(WorkspaceSettings.getInstance().getFolderPath());
        chooser.setMultiSelectionEnabled(true);
        int result = chooser.showOpenDialog(SwingUtilities.getRoot(this));
        if (result == JFileChooser.APPROVE_OPTION) {
            // Pending edits are saved before the import, and the document is then dropped, so
            // saveModelChanges does nothing until a library is loaded again.
            saveModelChanges();
            sideMenuDocument = null;
            File[] files = chooser.getSelectedFiles();
            ShapeDataXmlWriter manager = ShapeDataXmlWriter.
                    getInstance();
            String[] libs = manager.importLibraries(SwingUtilities.getRoot(this), files);
            // Only when something was imported: the list is refreshed, the first imported library
            // is selected by name, and the first chosen file's location is remembered for the next
            // chooser.
            if (libs.length > 0) {
                this.refreshLibraries();
                this.selectLibraryByName(libs[0]);
                WorkspaceSettings.getInstance().setFolder(files[0]);
            }
        }
    }


    /**
     * Reads FREE_HAND_ITEMS_DIR/<folder>/SideMenuModel.xml; folder 'basic' gives
     * '.../basic/SideMenuModel.xml'. Returns null when the file is missing or yields no document.
     * Whenever the file exists, sideMenuDocument is replaced as a side effect.
     */
    public ToolBarSerializer loadModel(String folderName) {
        ToolBarSerializer model = null;
        File f = new File(ShapeDataXmlWriter.
                          FREE_HAND_ITEMS_DIR.getAbsolutePath() + "/" + folderName + "/" +
                          "SideMenuModel.xml");
        if (f.exists()) {
            sideMenuDocument = new XmlDocumentLoader();
            sideMenuDocument.loadFile(f, true);
            DomDocument document = sideMenuDocument.getXmlDocument();
            if (document != null) {
                XmlElementWrapper rootNode = document.getRootElement();
                // The model is read from the root's first ToolBar child.
                XmlElementWrapper toolbarElement = rootNode.getOrCreate("ToolBar", 0);
                model = new ToolBarSerializer();
                model.readToolBar(toolbarElement);
            }
        }
        return model;
    }


    public DiagramView2 getDiagramView() {
        return this.diagramView;
    }


    public void saveModelChanges() {
        if (this.sideMenuDocument != null) {
            // Relies on the view holding a ToolBarSerializer, which every model this class sets on
            // it is.
            ToolBarSerializer model = (ToolBarSerializer) diagramView.getModel();
            boolean dirty = model.isDirty();
            if (dirty) {
                // Choosing Yes marks the model dirty. Any other answer clears the
                // flag.
                if (Dialogs.showConfirmDialog(SwingUtilities.getRoot(this),
                        SAVE_PROMPT_PREFIX + currentShapeName +
                        QUESTION_SUFFIX, "DiagramStudio",
                        JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                    model.setDirty(true);
                } else {
                    model.setDirty(false);
                }
            }
            if (sideMenuDocument != null) { // save the file
                try {
                    // Writes the view's model back into the loaded document's root and saves the
                    // file; exceptions are discarded, so a failed save is not reported.
                    model.writeToolBar(sideMenuDocument.getXmlDocument().
                                     getRootElement());
                    sideMenuDocument.saveFile(true);
                } catch (Exception ex1) {
                    // we don't need to care about any exception, just ignore it
                }
            }
        }
    }
}
