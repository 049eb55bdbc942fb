/*
 * Named node that holds a list of ElementStyle2 children and a set of flags. Item calls go
 * straight to an ObjectList5 created in the constructor. When a ContainerNode5 template is set,
 * the name and label lists, visibility propagation, the enabled check and the displayed check are
 * answered by the template; otherwise the node's own flags and children decide.
 * isEffectivelyVisible combines these into one answer.
 */
package app.ui;

import java.util.Iterator;

public class ModelNode6 implements ItemCollection34 {
    private boolean locked;

    private String name;

    private boolean active;

    private String label;

    private boolean dirty;

    private boolean expanded;

    /**
     * Set only through propagateVisibility when there is no template. The constructor makes it
     * true for nodes without a template.
     */
    private boolean visibleSelf;

    /**
     * False by default; while false, listOwnNames and listLabels return empty arrays.
     */
    private boolean custom;

    private ContainerNode5 template;

    private ItemCollection34 children;

    public ModelNode6(String name, boolean active, boolean locked, ContainerNode5 template, String label) {
        this(name, -1, active, locked, template, label);
    }

    /**
     * A value of -1 keeps the name as given, while name "Node" with i 3 becomes "Node_3". The
     * template is set before propagateVisibility, so with a template the visibility goes to the
     * template and this node's own flag stays false.
     */
    public ModelNode6(String name, int i, boolean active, boolean locked, ContainerNode5 template, String label) {
        if (i == -1) {
            setName( name );
        }

        else {
            setName( new StringBuffer().append( name ).append( "_" ).append( i ).toString() );
        }

        setLabel( label );

        setActive( active );

        setLocked( locked );

        setTemplate( template );

        propagateVisibility( true );

        children = new ObjectList5();
    }

    public void setItem(int index, ElementStyle2 item) {
        children.setItem( index, item );
    }

    public void setTemplate(ContainerNode5 template) {
        this.template = template;
    }

    private void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isActive() {
        return active;
    }

    protected String[] listAllNames() {
        if (hasTemplate()) {
            return getTemplate().listAllNames();
        }

        else {
            return listOwnNames();
        }
    }

    private void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * Scans from last to first and returns true at the first bold item whose caption text is
     * non-empty; an empty child list gives false.
     */
    public boolean hasNamedChild() {
        ElementStyle2[] items = getItems();
        int n = items.length;

        for (int i = n - 1; i >= 0; i--) {
            ElementStyle2 item = items[i];

            if (item.isBold()) {

                if (item.getCaption() != null) {
                    if (item.getCaption().toString().length() > 0) {
                        return true;
                    }

                }
            }
        }

        return false;
    }

    /**
     * Cuts at the first underscore: "Node_3" gives "Node", but "my_node_2" gives "my". A null name
     * gives null.
     */
    public String getBaseName() {
        if (name != null) {
            int offset = name.indexOf( '_' );

            if (offset != -1) {
                return name.substring( 0, offset );
            }

            else {
                return name;
            }
        }

        else {
            return null;

        }
    }

    protected String[] listTemplateLabels() {
        if (hasTemplate()) {
            return getTemplate().listTemplateLabels();
        }

        else {
            return listLabels();

        }
    }

    public ContainerNode5 getTemplate() {
        return template;
    }

    public void removeItemAt(int index) {
        children.removeItemAt( index );
    }

    /**
     * A custom node reports its base name as a one-element array; other nodes report no names.
     */
    protected String[] listOwnNames() {
        if (isCustom()) {
            String[] names = new String[1];

            names[0] = getBaseName();

            return names;
        }

        else {
            return new String[0];
        }
    }

    public void removeItem(ElementStyle2 item) {
        children.removeItem( item );
    }

    public boolean hasTemplate() {
        return template != null;
    }

    public void propagateVisibility(boolean state) {
        if (hasTemplate()) {
            getTemplate().propagateVisibility( state );
        }

        else {
            setVisibleSelf( state );
        }
    }
    
    public boolean isExpanded() {
        return expanded;
    }
    
    public boolean isLocked() {
        return locked;
    }

    /**
     * Without a template, the answer is the active flag fixed at construction.
     */
    public boolean isEnabledAll() {
        if (hasTemplate()) {
            return getTemplate().isEnabledAll();
        }

        else {
            return isActive();

        }
    }

    public boolean isDisplayed() {
        if (hasTemplate()) {
            return getTemplate().isDisplayed();
        }

        else {
            return hasNamedChild();
        }
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Permanently strips the suffix, so "Node_3" becomes "Node".
     */
    public void useBaseName() {
        name = getBaseName();
    }

    private void setActive(boolean active) {
        this.active = active;
    }

    public boolean isDirty() {
        return dirty;
    }

    protected void setVisibleSelf(boolean state) {
        visibleSelf = state;
    }

    public void addItem(ElementStyle2 item) {
        children.addItem( item );
    }

    public boolean isVisibleSelf() {
        return visibleSelf;
    }

    /**
     * An empty or null label is replaced by the base name and cached, so later name changes do not
     * alter it.
     */
    public String getLabel() {
        if ((label == null) || (label.length() == 0)) {
            label = getBaseName();
        }

        return label;
    }

    public ElementStyle2 getItem(int i) {
        return children.getItem( i );
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    /**
     * Visible-self wins first, and a collapsed node is hidden. An expanded node is shown when it
     * is not enabled or it is displayed. For example, an expanded node with no template and active
     * false gives true, and one with active true but no bold, captioned child gives false.
     */
    public boolean isEffectivelyVisible() {
        if (isVisibleSelf()) {
            return true;
        }

        else {
            if (!isExpanded()) {
                return false;
            }

            else {
                if (!isEnabledAll() || isDisplayed()) {
                    return true;
                }

                else {
                    return false;
                }
            }
        }
    }

    /**
     * Mirrors listOwnNames but reports the label from getLabel instead of the base name.
     */
    protected String[] listLabels() {
        if (isCustom()) {
            String[] labels = new String[1];

            labels[0] = getLabel();

            return labels;
        }

        else {
            return new String[0];
        }
    }

    public boolean isCustom() {
        return custom;
    }

    public int getCount() {
        return children.getCount();
    }

    public ElementStyle2 findItemByName(String name) {
        return children.findItemByName( name );
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }

    private void setLabel(String label) {
        this.label = label;
    }

    public Iterator itemIterator() {
        return children.itemIterator();
    }

    public ElementStyle2[] getItems() {
        return children.getItems();
    }
}
