/*
 * Panel that puts a model tree in a scroll pane with a tree toolbar above it, and passes most
 * calls on to that tree: loading a project, selection state, selecting elements, disarming and
 * setting the event handler. The title and label are translated once through the language manager
 * when the class loads, and the icon is a shared static. addMouseListener can also place the
 * listener on the viewport and the tree, so that clicks over them are heard.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.event.MouseListener;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class DiagramTreePanel extends JPanel implements IconProvider, Selectable {

    public ModelTree5 getTree() {
        return tree;
    }

    public void reset() {
    }

    public boolean isSelectedState() {
        return tree.isSelectedState();
    }

    public String getTitle() {
        return TREE_TITLE;
    }

    public void disarm() {
        tree.disarm();
    }

    public void loadProject(Project2 name) {
        tree.load(name);
    }

    public DiagramTreePanel() {
        super(new BorderLayout());
        // The tree field is initialised after the superclass constructor and before this body, so
        // it already exists here.
        tree.setCellRenderer(new TreeNodeRenderer5());
        scrollPane = new JScrollPane(tree);
        toolbar = new TreeToolBar(tree);
        // "Center" and "North" are the string values of BorderLayout.CENTER and
        // BorderLayout.NORTH.
        add(scrollPane, "Center");
        add(toolbar, "North");

    }

    public void setDiagram(ElementEventListener d) {
        this.diagram = d;
        tree.setHandler(this.diagram);
    }

    public ImageIcon getIcon() {
        return TREE_ICON;
    }

    public void refresh() {
        // reset has an empty body, so refresh changes nothing.
        reset();
    }

    public String getText() {
        return getTitle();
    }

    public void addListener(ElementEventListener listener) {
        // The new listener replaces the previous one, so the tree keeps only the latest handler.
        setDiagram(listener);
    }

    public void setElements(DiagramElement5[] elems) {
        tree.selectItems(elems);
    }

    public void setSelectedState(boolean selected) {
        tree.setSelectedState(selected);
    }

    public String getLabel() {
        return TREE_LABEL;
    }

    public void addElement(DiagramElement5 element) {
        // Like setElements, this selects the element in the tree rather than storing it.
        tree.selectItem(element);
    }

    public void addMouseListener(MouseListener l, boolean includeChildren) {
        super.addMouseListener(l);
        // Swing delivers a mouse event to the component under the cursor, so clicks over the
        // viewport or tree reach the listener only if it is registered there as well.
        if ( includeChildren ) {
            if ( scrollPane != null ) {
                scrollPane.getViewport().addMouseListener(l);
            }
            if ( tree != null ) {
                tree.addMouseListener(l);
            }
        }
    }

    public static final String TREE_TITLE = LanguageManager.getInstance()
            .translate("Diagram Tree View");

    private ModelTree5 tree = new ModelTree5();

    public static final ImageIcon TREE_ICON = Icons.DIAGRAM_TREE;

    public static final String TREE_LABEL = LanguageManager.getInstance()
            .translate("Diagram Tree");

    private JScrollPane scrollPane;

    private ElementEventListener diagram;

    private TreeToolBar toolbar;
}
