/*
 * Template block that reads one property from the current value object by reflection and lays out
 * its child nodes with the result. Children are DiagramNodeView objects added through assignChild.
 * setValue passes the value down to every child. The property name and the enabled flag come from
 * load.
 */
package app.ui;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Vector;

public class PropertyBlock extends AbstractElement {
    private String name;
    /**
     * Child nodes in the order they were assigned; both layoutInto and setValue go through them in
     * that order.
     */
    private Vector children;

    public PropertyBlock() {
        super();
        this.name = "";
        children = new Vector();
    }

    public void assignChild(DiagramNodeView node) {
        children.add(node);
    }

    public String getName() {
        return name;
    }

    public void setName(String s) {
        name = s;
    }

    public void setValue(Object value) {
        super.setValue(value);
        Iterator it = iterator();
        while (it.hasNext()) {
            ((DiagramNodeView) it.next()).setValue(value);
        }
    }

    public Iterator iterator() {
        return children.iterator();
    }

    public Iterator children() {
        return iterator();
    }

    /**
     * Calls the public no-argument getter named "get" plus the property name; for example, name
     * "Title" calls target.getTitle(). A missing method, a null target or a failing getter is
     * logged and gives null.
     */
    public Object readProperty(String propertyName, Object target) {
        try {
            Method m = target.getClass().getMethod("get" + propertyName, null);
            if (m != null) {
                return m.invoke(target, null);
            } else {
                Log.logLine("method is null");
                return null;
            }
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }
        return null;
    }

    public void layoutInto(ExportSection section) {
        if (section != null) {
            // A disabled block whose property reads as null produces nothing; an enabled block
            // lays out its children even for a null property.
            if (!isEnabled() && readProperty(name, getValue()) == null) {
                return;
            }
            Iterator it = iterator();
            while (it.hasNext()) {
                DiagramNodeView node = (DiagramNodeView) it.next();
                Object value = readProperty(name, getValue());
                // When bind returns a list, the node is laid out once for each item, with that
                // item as its value. An empty list produces nothing for that node.
                ElementList18 list = node.bind(node.getText(), value);
                if (list != null) {
                    if (list.getSize() > 0) {
                        while (list.hasMore()) {
                            Object listItem = list.nextItem();
                            node.setValue(listItem);
                            node.layoutInto(section);
                        }
                    }
                } else {
                    // Without a list, the node gets this block as parent and the property value
                    // itself, and is laid out once.
                    node.setParent(this);
                    node.setValue(value);
                    node.layoutInto(section);
                }
            }
        } else {
            Log.logLine("add property block to null document");
        }
    }

    public void load(XmlElementWrapper node) {
        super.load(node);
        String s = node.getStringValue("propertyName");
        if (s != null) {
            setName(s);
        }
        // Only the exact text "false" disables showing when empty; any other value enables it, and
        // a missing attribute leaves the flag as it was.
        s = node.getStringValue("isShowWhenEmpty");
        if (s != null) {
            if (s.equals("false")) {
                setEnabled(false);
            } else {
                setEnabled(true);
            }
        }
    }

    public String getLabel8() {
        return getName();
    }
}
