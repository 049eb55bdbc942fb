/*
 * Layout manager that puts a body at the top left, a sidebar to its right with the same height,
 * and a footer row beneath the body. Components are registered by constraint name into fixed
 * slots, with any number of footer items kept in order. Sizes add the sidebar's width and footer's
 * height to the body's size plus the owner's insets; layout gives the body whatever the preferred
 * sidebar width and footer height leave. Body, sidebar and footer must all be set before sizing or
 * layout.
 */
package app.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.util.Enumeration;
import java.util.Vector;

class ThreePaneLayout implements LayoutManager {

    private Component footer;

    /**
     * The body component.
     */
    private Component body;
    private Component sidebar;
    private final EditorPane owner;

    /**
     * The item components.
     */
    private Vector footerItems;

    /**
     * @param c Container
     */
    public Dimension preferredLayoutSize(Container c) {
        Dimension d = new Dimension();
        Insets insets = owner.getInsets();
        // Insets come from the owner, not from the container passed in.
        d.width = insets.left + insets.right;
        d.height = insets.top + insets.bottom;
        Dimension bounds = body.getPreferredSize();
        d.width += bounds.width;
        d.height += bounds.height;
        bounds = sidebar.getPreferredSize();
        d.width += bounds.width;
        bounds = footer.getPreferredSize();
        d.height += bounds.height;
        return d;
    }

    /**
     * @param c Container
     */
    public Dimension minimumLayoutSize(Container c) {
        Dimension d = new Dimension();
        Insets insets = owner.getInsets();
        d.width = insets.left + insets.right;
        d.height = insets.top + insets.bottom;
        Dimension bounds = body.getMinimumSize();
        d.width += bounds.width;
        d.height += bounds.height;
        bounds = sidebar.getMinimumSize();
        d.width += bounds.width;
        bounds = footer.getMinimumSize();
        d.height += bounds.height;
        return d;
    }

    /**
     * @param name String
     * @param c    Component
     */
    public void addLayoutComponent(String name, Component c) {
        // A null name throws here; a name matching none of the four constants is ignored.
        if (name.equals(EditorPane.BODY)) {
            body = c;
        } else if (name.equals(EditorPane.SIDEBAR)) {
            sidebar = c;
        } else if (name.equals(EditorPane.FOOTER)) {
            footer = c;
        } else if (name.equals(EditorPane.FOOTER_ITEM)) {
            footerItems.addElement(c);
        }
    }

    /**
     * @param c Component
     */
    public void removeLayoutComponent(Component c) {
        if (body == c) {
            body = null;
        }
        if (sidebar == c) {
            sidebar = null;
        }
        // The else branch also runs for the body or sidebar; removeElement does nothing when the
        // component is not an item.
        if (footer == c) {
            footer = null;
        } else {
            footerItems.removeElement(c);
        }
    }

    /**
     * @param c Container
     */
    public void layoutContainer(Container c) {
        Dimension d = c.getSize();
        Insets insets = c.getInsets();
        int top = insets.top;
        int left = insets.left;
        int bottom = insets.bottom;
        int right = insets.right;
        int sidebarWidth = sidebar.getPreferredSize().width;
        int footerHeight = footer.getPreferredSize().height;
        int pageWidth = d.width - sidebarWidth - left - right;
        int pageHeight = d.height - footerHeight - top - bottom;
        // With a 400 by 300 container, no insets, a 100-wide sidebar and a 20-high footer, the
        // body gets 300 by 280 at (0,0) and the sidebar 100 by 280 at (300,0).
        body.setBounds(left, top, pageWidth, pageHeight);
        sidebar.setBounds(left + pageWidth, top, sidebarWidth, pageHeight);
        Enumeration enumeration = footerItems.elements();
        while (enumeration.hasMoreElements()) {
            Component comp = (Component) enumeration.nextElement();
            Dimension size = (comp).getPreferredSize();
            comp.setBounds(left, top + pageHeight, size.width, footerHeight);
            // Items sit side by side at their preferred widths, and left moves past each so the
            // footer starts after the last one.
            left += size.width;
        }
        // Continuing the example with items 50 and 30 wide, the footer starts at x 80 and gets 400
        // - 100 - 80 = 220, ending under the body's right edge.
        footer.setBounds(left, top + pageHeight, d.width - sidebarWidth - left - right, footerHeight);
    }

    /**
     * @param owner the owner of this layout.
     */
    ThreePaneLayout(EditorPane owner) {
        this.owner = owner;
        footerItems = new Vector();
    }
}
