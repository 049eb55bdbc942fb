/*
 * Shows a NodeCollection as a vertical column of CollapsableToolBarTab children, one per top-level
 * node. Each tab is filled with ChangeItem components that ComponentFactory builds from the node's
 * items. setModel moves an EventAdapterBridge listener from the old model to the new one and
 * rebuilds every child. The protected handlers then apply single NodeChangeEvent and
 * ValueChangeEvent changes. doLayout stacks fixed 20-pixel rows around one stretched tab, and
 * startMove passes reorders to a ToolBarAnimator through currentIndex and targetIndex.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JComponent;

public class ModelPanel extends JComponent {
    /**
     * startMove writes targetIndex and currentIndex just before it starts a ToolBarAnimator on
     * this panel.
     */
    int targetIndex;
    int currentIndex;
    /**
     * applyMode gives any mode other than MODE_ONE, including MODE_DEFAULT, the DefaultMode
     * layout.
     */
    public static final int MODE_ONE = 1;
    public static final int MODE_DEFAULT = 0;
    private static final int DEFAULT_LIMIT = 50;
    private NodeEventListener listener;
    /**
     * While true, startMove ignores requests, and doLayout stacks the children top to bottom at
     * their current heights instead of using the row layout.
     */
    boolean locked = false;
    private NodeCollection model;
    private static final long delayMillis = 5L;
    /**
     * This one handler is given to every tab added through the add overrides, so all tabs share
     * the same drag-and-drop handling.
     */
    private ListenerRegistry sharedHandler = new ItemsManager();

    public ModelPanel(NodeCollection model) {
        // The listener must exist before setModel, because setModel registers it on the model.
        listener = new EventAdapterBridge(this);
        setModel(model);
    }

    public void setReadOnly(boolean readOnly) {
        model.setModified(readOnly);
    }

    private void startMove(int startIndex, int endIndex) {
        // Both indexes are clamped to the last child first; with 3 children, an index of 5 becomes
        // 2. After clamping, equal indexes only trigger a relayout.
        if (startIndex >= getComponentCount())
            startIndex = getComponentCount() - 1;

        if (endIndex >= getComponentCount())
            endIndex = getComponentCount() - 1;

        if (locked)
            return;

        if (startIndex == endIndex)
            doLayout();
        else {
            currentIndex = startIndex;
            targetIndex = endIndex;
            ToolBarAnimator animator = new ToolBarAnimator(this);
            animator.start();
        }
    }

    private void applyModeToAll(int mode) {
        Component[] comps = getComponents();

        // Only CollapsableToolBarTab children receive the mode.
        for (int i = 0; i < comps.length; ++i)
            if (comps[i] instanceof CollapsableToolBarTab)
                applyMode((CollapsableToolBarTab) comps[i], mode);
    }

    // Clears all components from the panel.
    protected void clearComponents() {
        Component[] comps = getComponents();

        // Each tab is emptied with clearTabs before removeAll drops the tabs themselves.
        for (int i = 0; i < comps.length; ++i) {
            if (comps[i] instanceof CollapsableToolBarTab)
                ((CollapsableToolBarTab) comps[i]).clearTabs();
        }

        removeAll();
    }

    // Inserts a new top-level component at the specified index.
    protected void insertComponent(NodeChangeEvent event) {
        ProductKey modelPath = event.getModel();
        int index = event.getIndex();
        CollapsableToolBarTab renderer = ComponentFactory.getInstance()
                .createRenderer(modelPath);

        // If the factory makes no renderer for the node, nothing is added.
        if (renderer != null) {
            // Here indexOf is used as the node's item count. Items 0 to count-1 are fetched, and
            // any item the factory returns null for is left out.
            int count = model.indexOf(modelPath);
            FourPartKey currentNode;

            for (int i = 0; i < count; ++i) {
                currentNode = model.getItem(modelPath, i);
                ChangeItem comp = ComponentFactory.getInstance()
                        .createInstance(currentNode);

                if (comp != null)
                    renderer.addComponentAtEnd(comp);
            }

            // The tab is inserted at the event's index, then takes the current mode from the
            // model's getSize.
            add(renderer, index);
            applyMode(renderer, model.getSize());
            renderer.removeFromToolBar();
            doLayout();
        }
    }

    public int indexOfComponent(CollapsableToolBarTab item) {
        Component[] comps = getComponents();
        // The result starts at comps.length, so a tab that is not a child yields the child count.
        // With 3 children that is 3, one past the last index.
        int index = comps.length;

        for (int i = 0; i < comps.length; ++i)
            if (comps[i] == item) {
                index = i;

                break;
            }

        return index;
    }

    public int getMode() {
        return model.getSize();
    }

    protected void setComponentIndex(CollapsableToolBarTab comp, int index) {
        // This acts only on a tab that is already a child of this panel, and it passes the tab's
        // model and the index to the model's removeAt.
        if (comp.getParent() == this)
            model.removeAt(comp.getTabModel(), index);
    }

    protected void reorderComponent(NodeChangeEvent event) {
        int row = event.getRow();
        int col = event.getColumn();
        // The child at row must be a CollapsableToolBarTab, or the cast throws ClassCastException.
        CollapsableToolBarTab item = (CollapsableToolBarTab) getComponent(row);
        remove(item);

        // remove shifts later children up by one, so moving downward needs col - 1. Example: row
        // 1, col 4 puts the tab at index 3, just before the tab that was at 4. Equal row and col
        // take the col branch, so the tab stays in place.
        if (row >= col)
            add(item, col);
        else
            add(item, col - 1);

        item.removeFromToolBar();
        doLayout();
    }

    private void applyMode(CollapsableToolBarTab comp, int mode) {
        // For example, mode 1 selects ListViewLayout, while 0, 2 or any other value selects
        // DefaultMode.
        switch (mode) {
        default:
            comp.setContentLayout(new DefaultMode());

            break;

        case MODE_ONE:
            comp.setContentLayout(new ListViewLayout());

            break;
        }
    }

    // The shared listener to catch drag and drop actions.
    public ListenerRegistry getSharedHandler() {
        return sharedHandler;
    }

    public boolean isModelLocked() {
        return model.isEmpty();
    }

    // Finds the panel component with the identifier.
    // It can be null.
    public CollapsableToolBarTab findComponent(ProductKey modelPath) {
        CollapsableToolBarTab comp = null;
        Component[] list = getComponents();

        // The first tab in child order whose getTabId equals modelPath.getName() is returned.
        for (int i = 0; i < list.length; ++i) {
            if (list[i] instanceof CollapsableToolBarTab) {
                if (((CollapsableToolBarTab) list[i]).getTabId()
                        .equals(modelPath.getName())) {
                    comp = (CollapsableToolBarTab) list[i];

                    break;
                }
            }
        }

        return comp;
    }

    // Adds children to a top-level component.
    protected void addChildren(NodeChangeEvent event) {
        FourPartKey[] nodes = event.getNodes();
        CollapsableToolBarTab item = findComponent(event.getModel());

        // If no tab matches the event's node, nothing happens.
        if (item != null) {
            ChangeItem comp = null;

            for (int i = 0; i < nodes.length; ++i) {
                comp = ComponentFactory.getInstance().createInstance(nodes[i]);

                if (comp != null)
                    item.insertComponent(comp, event.getCount() + i);
            }

            // Only the matching tab is laid out again.
            item.doLayout();
        }
    }

    public void setModel(NodeCollection model) {
        // The old tabs are cleared first. The listener is then moved, so the old model no longer
        // reports to this panel through it.
        clearComponents();

        if (this.model != null)
            this.model.removeListener(listener);

        this.model = model;
        // A null model throws NullPointerException here.
        this.model.addListener(listener);
        rebuild();
    }

    public NodeCollection getModel() {
        return model;
    }

    public Component add(Component comp) {
        // Only CollapsableToolBarTab components are added, and any other component is returned
        // without being added. A previous parent, if there is one, is laid out again because it
        // has lost the tab.
        if (comp instanceof CollapsableToolBarTab) {
            Container parent = comp.getParent();
            ((CollapsableToolBarTab) comp).setDropHandler(sharedHandler);
            super.add(comp);

            if (parent != null)
                parent.doLayout();
        }

        return comp;
    }

    protected void handleMove(ValueChangeEvent event) {
        // sizeOf turns the old and new items into child indexes for startMove.
        int start = model.sizeOf(event.getOldItem());
        int target = model.sizeOf(event.getNewItem());
        startMove(start, target);
    }

    public void doLayout() {
        Component[] comps = getComponents();
        int width = getWidth();
        int height = 20;
        Dimension dim = new Dimension(width, height);
        // boundary is the index of the child that is stretched to fill the leftover height.
        // Children before it stack from the top, and children after it stack against the bottom.
        // For example, a height of 200 with 4 children and boundary 1 gives y 0 (20 high), y 20
        // (140 high), y 160 and y 180. If boundary is at or past the child count, all children
        // stack from the top.
        int boundary = model.sizeOf(model.getRoot());

        int moveHeight;

        if (!locked) {
            for (int i = 0; i < comps.length; ++i) {
                if (i < boundary) {
                    comps[i].setBounds(0, i * height, width, height);
                    comps[i].repaint();
                }

                if (i == boundary) {
                    moveHeight = i * height;

                    int subHeight = getHeight()
                            - (comps.length - 1) * height;
                    comps[i].setBounds(0, moveHeight, width, subHeight);
                    comps[i].doLayout();
                    comps[i].repaint();
                }

                if (i > boundary) {
                    moveHeight = getHeight()
                            - (comps.length - i) * height;
                    comps[i].setBounds(0, moveHeight, width, height);
                    comps[i].repaint();
                }
            }
        } else { // Animated layout.
            // Starting from an empty rectangle, each child is placed just below the previous one.
            Rectangle nextBound = new Rectangle(0, 0, 0, 0);

            for (int i = 0; i < comps.length; i++) {
                comps[i].setBounds(0, nextBound.y + nextBound.height, width,
                        comps[i].getHeight());
                nextBound = comps[i].getBounds();
            }
        }
    }

    public Component add(Component comp, int pos) {
        // This follows the same rules as add(Component), except that the tab is inserted at pos.
        if (comp instanceof CollapsableToolBarTab) {
            Container parent = comp.getParent();
            ((CollapsableToolBarTab) comp).setDropHandler(sharedHandler);
            super.add(comp, pos);

            if (parent != null)
                parent.doLayout();
        }

        return comp;
    }

    protected void removeComponent(NodeChangeEvent event) {
        ProductKey modelPath = event.getModel();
        Component[] comps = getComponents();

        // Only the first tab whose id matches the node's name is removed, and the panel is not
        // laid out again here.
        for (int i = 0; i < comps.length; ++i) {
            if (comps[i] instanceof CollapsableToolBarTab) {
                if (((CollapsableToolBarTab) comps[i]).getTabId()
                        .equals(modelPath.getName())) {
                    remove(comps[i]);

                    break;
                }
            }
        }
    }

    private void rebuild() {
        // Children are dropped without clearTabs, unlike in clearComponents.
        removeAll();
        CollapsableToolBarTab tab = null;
        ChangeItem item = null;
        FourPartKey currentNode;
        int size = model.getCount();

        for (int i = 0; i < size; ++i) {
            ProductKey modelPath = model.getNodeAt(i);
            tab = ComponentFactory.getInstance().createRenderer(modelPath);

            if (tab != null) {
                // Add children
                int insertAt = model.indexOf(modelPath);
                int count = 0;

                while (count < insertAt) {
                    currentNode = model.getItem(modelPath, count);
                    item = ComponentFactory.getInstance().createInstance(
                            currentNode);

                    if (item != null)
                        tab.addComponentAtEnd(item);

                    ++count;
                }

                add(tab);
            }
        }

        // Apply the desired layout mode.
        applyModeToAll(model.getSize());
        validate();
        doLayout();
    }

    // Updates the top-level component with new nodes.
    protected void updateValues(NodeChangeEvent event) {
        FourPartKey[] nodes = event.getNodes();
        CollapsableToolBarTab item = findComponent(event.getModel());

        if (item != null) {
            // Each node's second part names the child component to remove from the matching tab.
            for (int i = 0; i < nodes.length; ++i)
                item.removeComponentByName(nodes[i].getSecond());
        }
    }

    public ModelPanel() {
        listener = new EventAdapterBridge(this);
        // The panel starts on a new ItemHierarchyModel.
        setModel(new ItemHierarchyModel());
    }

    protected void handleModeChange(ValueChangeEvent event) {
        // The event's index becomes the new mode for every tab.
        applyModeToAll(event.getIndex());
    }
}
