/*
 * Builds a side panel from a vertical split, with a model tree on top and a bottom tabbed pane
 * holding four views: properties, preview, documentation and element viewer. The views come from
 * the main window controller. A selection arrives through setElements or setElement, which store
 * it and push it to each view that is present. refresh replays the stored selection by checking
 * its runtime type. setPreviewElement feeds only the preview tab, and clearSelection empties the
 * property and documentation views. The constructor restores the last tab index from the UI
 * options before it attaches the tab change listener.
 */
package app.ui;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;

/**
 * The property panel
 *
 *
 */
public class DetailTabsPanel extends JPanel {
    private ModelTreePanel2 topPanel;
    /**
     * Static, so every panel shares one translator for the tab tooltips.
     */
    private static LanguageManager messages = LanguageManager.getInstance();

    /**
     * Preview panel
     */
    private NavigatorPanel2 previewPanel;

    /**
     * View panel
     */
    private ElementViewPanel viewerPanel;

    private MainController editor;

    /**
     * Property panel
     */
    private SortableTablePanel propertyPanel;

    private JSplitPane splitPane;

    JTabbedPane tabbedPane = new JTabbedPane();

    /**
     * The element that is currently selected
     */
    private Object selection;

    /**
     * Element documentation panel
     */
    private DocumentationPane documentationPanel;

    /**
     * Constructor
     * @param editor controller of the panels
     */
    public DetailTabsPanel(MainController editor) {
        super(new BorderLayout());

        this.editor = editor;

        // Vertical split with continuous layout, so both halves redraw while the divider is
        // dragged.
        splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, true);
        add(splitPane);

        topPanel = new ModelTreePanel2(getEditor());
        splitPane.setTopComponent(topPanel);

        tabbedPane = new JTabbedPane(JTabbedPane.BOTTOM);

        splitPane.setBottomComponent(tabbedPane);

        // Gives the top tree 280 pixels before the tabs start.
        splitPane.setDividerLocation(280);

        // The four tab views belong to the main window controller; this panel only keeps
        // references, and every later use checks them for null.
        MainWindowController mainWindow = editor.getFrameManager();

        propertyPanel = mainWindow.getDiagramModel();
        documentationPanel = mainWindow.getPrintController();
        previewPanel = mainWindow.getUndoManager();
        viewerPanel = mainWindow.getDocument();

        // Tabs show only an icon, with the translated name in the tooltip. Tooltips are set by
        // position, so indices 0 to 3 must follow the order of the addTab calls.
        tabbedPane.addTab("", Icons5.PROPERTY_ICON,
                propertyPanel);
        tabbedPane
                .setToolTipTextAt(0, messages.translate("Property"));

        tabbedPane.addTab("", Icons5.PREVIEW_ICON,
                previewPanel);
        tabbedPane
                .setToolTipTextAt(1, messages.translate("Preview"));

        tabbedPane.addTab("", Icons5.DOCUMENTATION_ICON,
                documentationPanel);
        tabbedPane.setToolTipTextAt(2, messages
                .translate("Documentation"));

        tabbedPane
                .addTab(
                "",
                ClassifierIcons.ELEMENT_VIEWER_ICON,
                viewerPanel);
        tabbedPane.setToolTipTextAt(3, messages
                .translate("Element Viewer"));

        // Restores the saved tab. An index outside 0 to tabCount-1, such as 4 when there are four
        // tabs, is skipped. Any exception from the options lookup is swallowed, so construction
        // still completes.
        try {
            int selectedIndex = OptionsManager.getInstance()
                    .getUIOptions().getSelectedTabIndex();
            if (selectedIndex >= 0 && selectedIndex < tabbedPane.getTabCount()) {
                tabbedPane.setSelectedIndex(selectedIndex);
            }
        } catch (Exception exception) {
            // ignore problems setting the selected index.
        }

        // Added after the saved index is applied, so restoring the tab does not notify this
        // listener.
        tabbedPane.addChangeListener(new TabSelectionListener(this));
    }

    public void setElements(DiagramElement5[] elements) {
        // Kept so that refresh can apply the same array again later.
        selection = elements;

        if (propertyPanel != null) {
            propertyPanel.setElements(elements);
        }

        if (documentationPanel != null) {
            documentationPanel.setElements(elements);
        }

        if (viewerPanel != null) {
            viewerPanel.setSelection(elements);
        }
    }

    public void setElement(AbstractDiagram element) {
        selection = element;

        if (propertyPanel != null) {
            propertyPanel.setModel(element);
        }

        if (documentationPanel != null) {
            documentationPanel.setModel(element);
        }

        if (viewerPanel != null) {
            // A whole diagram gives the viewer no element selection, so the viewer is cleared.
            viewerPanel.setSelection(null);
        }
    }

    public void setPreviewElement(EditorPanel3 element) {
        if (previewPanel != null) {
            previewPanel.setViewer(element);
        }
    }

    /**
     * Empties only the property and documentation views. The viewer and the stored selection are
     * kept, so a later refresh brings the old selection back.
     */
    public void clearSelection() {
        if (propertyPanel != null) {
            propertyPanel.setElements(null);
        }

        if (documentationPanel != null) {
            documentationPanel.setModel(null);
        }
    }

    public MainController getEditor() {
        return editor;
    }

    public ModelTreePanel2 getTopPanel() {
        return topPanel;
    }

    public void refresh() {
        // Chooses the path by the stored type; a null selection, or any other type, does nothing.
        if (selection instanceof DiagramElement5[]) {
            setElements((DiagramElement5[]) selection);
        } else if (selection instanceof AbstractDiagram) {
            setElement((AbstractDiagram) selection);
        }
    }

    public void reset() {
    }

    public JTabbedPane getTabbedPane() {
        return tabbedPane;
    }
}
