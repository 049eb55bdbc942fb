/*
 * Tree node for a code structure: each element has a name, level, priority, tag, owning model
 * element, renderer and single-character synchronisation state. Changes to the name, the level,
 * and calls to detach are pushed to one attached view host. Child storage is a lazily created
 * ordered list, used only while the element reports itself selectable. collect walks the tree
 * through getChildren and sorts matching elements into three groups by state.
 */
package app.ui;

public abstract class CodeElement implements CharacterKeys {

    private String tag;
    private ModelElement5 owner;
    private final ProviderSet context;
    private ElementRenderer renderer;
    private int priority;
    private String name;
    protected int level;
    private OrderedElementList children;
    private CodeElement parent;
    private char state;
    private ViewHost listener;

    /**
     * Returns the result of removing child from the own list; false when there is no list or the
     * element is not selectable.
     */
    protected boolean acceptsChild(CodeElement child) {
        return children != null && isSelectable() ? children.remove(child) : false;
    }

    public abstract java.lang.String getTypeName();

    /**
     * Fires only on a real change; the view host must be set through setListener first, because
     * the constructor leaves it null.
     */
    public void setLevel(int level) {

        if (level != this.level) {
            int prevLevel = this.level;
            this.level = level;
            fireLevelChanged(prevLevel, level);
        }
    }

    public CodeElement getParent() {
        return parent;
    }

    public abstract boolean isExpandable();

    /**
     * A null argument is ignored, so once a renderer is set it cannot be cleared here.
     */
    protected void setRenderer(ElementRenderer renderer) {
        if (renderer != null) {
            this.renderer = renderer;
        }
    }

    public abstract boolean isVisible();

    public ModelElement5 getOwner() {
        return owner;
    }

    protected void refresh() {
        listener.refresh();
    }

    public ProviderSet getInfo() {
        return context;
    }

    public ElementRenderer getRenderer() {
        return renderer;
    }

    /**
     * Starts in state '1' with an empty name, level 0 and the lowest possible priority; there is
     * no view host until setListener is called.
     */
    protected CodeElement(ProviderSet context) {
        this.state = '1';
        this.name = "";
        this.parent = null;
        this.renderer = null;
        this.listener = null;
        this.level = 0;
        this.priority = Integer.MIN_VALUE;
        this.context = context;
    }

    public void setOwner(ModelElement5 owner) {
        this.owner = owner;
    }

    public ModelElement5 getModelElement() {
        return owner;
    }

    public void setModelElement(ModelElement5 owner) {
        this.owner = owner;
    }

    public abstract boolean insertChild(CodeElement child, int index);

    /**
     * With notify true the parent removes this element through removeChildNow; otherwise it is
     * removed without notification. The parent link is cleared and the view refreshed even when
     * there was no parent.
     */
    public final void detach(boolean notify) {

        CodeElement p = getParent();
        if (p != null) {
            if (notify) {
                p.removeChildNow(this);
            } else {
                p.removeChild(this, notify);
            }
        }
        setParent(null);
        refresh();
    }

    public boolean canAddChild(CodeElement child) {
        // Same removal as acceptsChild, but an empty list also gives false.
        return children != null && children.size() > 0 && isSelectable() ? children.remove(child) : false;
    }

    public abstract boolean canContain(CodeElement child);

    public abstract boolean isReadOnly();

    public abstract boolean isSelectable();

    public int getLevel() {
        return level;
    }

    /**
     * Null is refused with a logged warning, and an equal name fires no event.
     */
    public void setName(String name) {
        if (name != null) {
            if (!name.equals(this.name)) {
                String prevName = this.name;
                this.name = name;
                fireNameChanged(prevName, name);
            }
        } else {
            Log.logStringWarning("Set name to null in Code Element: " + this.getClass().getName());
        }
    }

    protected void fireNameChanged(String prevName, String currName) {
        listener.show(prevName, currName);
    }

    public abstract void reset();

    public abstract int indexOf(CodeElement ce);

    public int getPriority() {
        return priority;
    }

    // Logs state changes that are not expected between the given states
    private final void checkTransition(char state) {
        // Flags a change when neither the old nor the new state is '1' or '2', unless the old
        // state is 'o'. For example 'C' to 'U' is logged, while '1' to 'C' is not.
        if (this.state != '1' && this.state != '2' && state != '1' && state != '2' && this.state != 'o') {
            Log.logLine("Problem state transition from " + ModelTreeLogger.describeSynchState(this.state) + " to " + ModelTreeLogger.describeSynchState(state) + "--" + getName2() + ": " + this.getClass().getName());
            Log.logStackTrace();
        } else if (this.state == 'o' && (state == 'C' || state == 'D' || state == 'M' || state == 'U')) {
            Log.logLine("Problem state transition from " + ModelTreeLogger.describeSynchState(this.state) + " to " + ModelTreeLogger.describeSynchState(state) + "--" + getName2() + ": " + this.getClass().getName());
            Log.logStackTrace();
        }
    }

    /**
     * Any visited element with children joins the third group before its state is checked, so it
     * can also land in the first or second group.
     */
    private void visit(ChildGroups groups, char certainty) {
        char state;
        CodeElement nodes[];
        int length,
         ii;

        // Elements that hold children go into the third group
        if (hasChildren()) {
            groups.addThirdGroupItem(this);
        }
        state = getState();
        // 'M' matches the upper-case states and 'm' the lower-case ones. For example with 'M', a
        // 'U' element goes into the second group and its children are visited, a '2' element is
        // only descended into, and a 'C' element goes into the first group without descending.
        if (certainty == 'M') {
            if (state == 'C') {
                groups.addFirstGroupItem(this);
            } else if ((state == 'U') || (state == '2')) {
                if (state == 'U') {
                    groups.addSecondGroupItem(this);
                }
                nodes = getChildren();
                length = nodes != null ? nodes.length : 0;
                for (ii = 0; ii < length; ii++) {
                    nodes[ii].visit(groups, certainty);
                }
            }
        } else if (certainty == 'm') {
            if (state == 'c') {
                groups.addFirstGroupItem(this);
            } else if ((state == 'u') || (state == '2')) {
                if (state == 'u') {
                    groups.addSecondGroupItem(this);
                }
                nodes = getChildren();
                length = nodes != null ? nodes.length : 0;
                for (ii = 0; ii < length; ii++) {
                    nodes[ii].visit(groups, certainty);
                }
            }
        }
    }

    public abstract void update();

    public String getTag() {
        return tag;
    }

    public String getName2() {
        return name;
    }

    public String getName() {
        return name;
    }

    /**
     * Modifiers are the level itself, so setting them fires the same level change.
     */
    public int getModifiers() {
        return getLevel();
    }

    public void setModifiers(int modifiers) {
        setLevel(modifiers);
    }

    protected void setParent(CodeElement p) {
        parent = p;
    }

    public void setState(char state) {

        if (state != this.state) {
            // The transition check runs only when debug logging is on; the new state is stored
            // either way.
            if (Log.isDebugEnabled()) {
                checkTransition(state);
            }

            this.state = state;
        }
    }

    public boolean canInsert(CodeElement child) {
        return children != null && isSelectable() ? children.contains(child) : false;
    }

    public boolean clearChildren() {
        if (children != null && isSelectable()) {
            children.clear();
            return true;
        }
        return false;
    }

    public abstract CodeElement[] getChildren();

    public abstract char getKind();

    /**
     * Gives null, not an empty array, when there is no list or the element is not selectable.
     */
    public CodeElement[] getChildArray() {
        if (children != null && isSelectable()) {
            return children.toArray();
        }
        return null;
    }

    /**
     * Each call builds a fresh set of groups starting at this element.
     */
    public ChildGroups collect(char certainty) {
        ChildGroups children = new ChildGroups();
        visit(children, certainty);
        return children;
    }

    public abstract boolean removeChild(CodeElement child, boolean notify);

    public boolean hasChildren() {
        return children != null && isSelectable() && children.size() > 0;
    }

    public final char getState() {
        return state;
    }

    /**
     * Creates the list on first use; a non-selectable element refuses every child.
     */
    protected final boolean addChild(CodeElement child) {

        if (isSelectable()) {
            if (children == null) {
                children = new OrderedElementList();
            }
            return children.add(child);
        }
        return false;
    }

    public void delete() {
        detach(true);
    }

    public abstract String getDescription();

    protected void fireLevelChanged(int prevLevel, int currLevel) {
        listener.setSize(prevLevel, currLevel);
    }

    /**
     * A new non-null host replaces the current one and receives this element. Passing null or the
     * current host keeps the host and sends it null, so with no host yet the argument must be
     * non-null.
     */
    protected void setListener(ViewHost l) {

        if (l != listener && l != null) {
            listener = l;
            listener.onEvent(this);
        } else {
            listener.onEvent(null);
        }
    }

    public final boolean removeChildNow(CodeElement child) {
        return removeChild(child, true);
    }

    public abstract boolean setChildAt(int index, CodeElement child);

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
