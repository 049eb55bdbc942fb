package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.print.PrinterException;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.event.TreeModelListener;

/**
 * Panel showing a tree of the diagrams of a document next to a print preview
 * of the selected diagrams.
 *
 * @see         PrintLayout
 */
public class TreeEditorPanel extends JPanel {
    private PrintPreview controller;
    private ClassTree tree = new ClassTree();
    private static final int STATE_NONE = 0;
    private int count = 0;
    private TreeModelListener treeListener = new TreeModelChangeListener(this);
    private static final int STATE_TWO = 2;
    private static final int STATE_ONE = 1;

    /**
     * stores model containing pagesets that are to be loaded
     */
    private DiagramManager model;

    /**
     * Maps <code>PageSet</code>s to <code>ViewMarker2</code>s.
     */
    private ElementFactory9 mapper;

    /**
     * Constructor
     *
     * @param model the document containing diagram that shall be printed
     * @param layout the layout object to use
     * @param mapper the object responsible for creating views for the objects
     *      in a document
     */
    public TreeEditorPanel(DiagramManager model, ElementFactory9 mapper,
        PrintLayout layout) {
        // if no options are given, use the default ones
        if (layout == null) {
            // A null layout is replaced by the default from PrintLayout.create(), so the
            // controller always receives a layout.
            layout = PrintLayout.create();
        }

        //store config
        this.model = model;
        // The controller must exist before layoutComponents(), which takes the toolbar, the
        // preview and the stored names from it.
        controller = new PrintPreview(layout);
        this.mapper = mapper;

        // build gui
        layoutComponents();
    }

    /**
     * Add an ActionListener to handle dialog dismissal.
     *
     * @param listener the ActionListener
     */
    public void addActionListener(ActionListener listener) {
        controller.addCloseListener(listener);
    }

    /**
     * Get the new print layout describing printing and paging
     */
    public PrintLayout getOptions() {
        return controller.getSettings();
    }

    /**
     * Does given array contain the String?
     */
    public boolean hasValue(String value, String[] values) {
        // A null array counts as not containing the value.
        if (values == null) {
            return false;
        }

        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(value)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Layout visual Components
     */
    private void layoutComponents() {
        setLayout(new BorderLayout());

        //preview
        JComponent viewer = controller.createPreviewPanel();
        // The split pane will not shrink a side below its minimum size, so a 10 by 10 minimum lets
        // the divider move almost all the way over the preview.
        viewer.setPreferredSize(new Dimension(10, 10));
        viewer.setMinimumSize(new Dimension(10, 10));

        //toolbar
        add(controller.createToolBar(), BorderLayout.NORTH);

        // build tree
        JSplitPane panel = new JSplitPane();
        panel.setContinuousLayout(true);
        panel.setLeftComponent(new JScrollPane(tree));
        panel.setRightComponent(viewer);
        add(panel, BorderLayout.CENTER);
        tree.setContextMenuEnabled(true);

        // connect tree to controller
        tree.loadModel(model, true);
        tree.getModel().addTreeModelListener(treeListener);

        // sync selection in tree with sets that printer uses
        String[] names = controller.getSettings().getNames();

        // With no stored names, nothing is preselected and the controller gets no page sets here.
        if (names != null) {
            Vector diagrams = new Vector();

            for (int i = 0; i < names.length; i++) {
                AbstractDiagram element = model.findDiagramObject(names[i]);

                // Names with no matching diagram are dropped, so objects can be shorter than
                // names. For example, three names with one unknown give two diagrams.
                if (element != null) {
                    diagrams.addElement(element);
                }
            }

            AbstractDiagram[] objects = new AbstractDiagram[diagrams.size()];

            for (int i = 0; i < objects.length; i++) {
                objects[i] = (AbstractDiagram) diagrams.elementAt(i);
            }

            // The tree selection and the preview page sets come from the same array, so sets[i]
            // belongs to objects[i].
            tree.setSelectedObjects(objects);

            ViewMarker2[] sets = new ViewMarker2[objects.length];

            // fill list with selected diagrams
            for (int i = 0; i < objects.length; i++) {
                sets[i] = mapper.create(objects[i]);
            }

            controller.setPageSets(sets);
        }
    }

    /**
     * Print configured diagrams immediately.
     *
     * @throws PrinterException if there are problems communicating with printer
     */
    public void applyConfig(ViewMarker2 marker) throws PrinterException {
        controller.printDocument(marker);
    }

    /**
     * Constructor
     *
     * @param model the document containing diagram that shall be printed
     * @param mapper the object responsible for creating views for the objects
     *      in a document
     * @param format the format to use
     */
    public TreeEditorPanel(DiagramManager model, ElementFactory9 mapper,
        String format) {
        // default to empty format if none given
        if (format == null) {
            // A null format is passed to PrintPreview as an empty string.
            format = "";
        }

        this.model = model;
        controller = new PrintPreview(format);
        this.mapper = mapper;
        layoutComponents();
    }

    /**
     * Get the UI Frame as a populated panel that can be added to another
     * container.
     */
    public JPanel asPanel() {
        // Returns this panel itself, not a new container.
        return this;
    }

    /**
     * Refresh preview
     */
    final void refreshTree() {
        // Every selected tree object must be an AbstractDiagram; anything else makes the cast
        // below throw ClassCastException.
        Object[] selected = tree.getSelectedObjects();
        ViewMarker2[] sets = new ViewMarker2[selected.length];

        // fill list with selected diagrams
        for (int i = 0; i < sets.length; i++) {
            sets[i] = mapper.create((AbstractDiagram) selected[i]);
        }

        // The preview is replaced with page sets for the current selection; an empty selection
        // gives an empty array.
        controller.setPageSets(sets);
    }

    /**
     * Print given diagram in full detail.
     *
     * @param marker the page set to be printed
     * @param context the context to use for printing
     * @throws PrinterException if problem occurs during printing operation
     */
    public void exportConfig(ViewMarker2 marker, PrintLayout context)
        throws PrinterException {
        controller.print(marker, context);
    }
}
