/*
 * Stacks components vertically and gives each the width of the widest. Positions are worked out
 * when a component is added: each add re-sizes and places every tracked component and resizes the
 * parent to fit. layoutContainer later only sets each width to the parent width minus the gap and
 * asks each component to lay itself out.
 */
package app.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.util.Vector;

public class StackLayout implements LayoutManager {
    public void addLayoutComponent(String name, Component comp) {
        this.addComponent(comp);

        int maxwidth = 0;

        for (int i = 0; i < this.size33(); i++) {
            if (maxwidth < this.getComponentAt(i).getWidth()) {
                maxwidth = this.getComponentAt(i).getWidth();
            }
        }

        // The stack begins half a gap in from the top and left, and the parent gets a full gap
        // added to each dimension. With gap 2, heights 30 and 20 and widest 100: items at y 1 and
        // 31, parent 102 by 53.
        int currentposition = this.gap / 2;

        for (int i = 0; i < this.size33(); i++) {
            this.getComponentAt(i)
                .setSize(maxwidth, this.getComponentAt(i).getHeight());
            this.getComponentAt(i).setLocation(this.gap / 2, currentposition);
            currentposition += this.getComponentAt(i).getHeight();
        }

        // The added component must already have a parent, since that parent is resized here.
        comp.getParent().setSize(maxwidth + this.gap, currentposition + this.gap);
    }

    public int size33() {
        return this.getComponents().size();
    }

    public void removeLayoutComponent(Component comp) {
    }

    /**
     * Fixed sizes independent of content: minimum 200 by 500, preferred 0 by 0.
     */
    public Dimension minimumLayoutSize(Container parent) {
        return new Dimension(200, 500);
    }

    public Dimension preferredLayoutSize(Container parent) {
        return new Dimension(0, 0);
    }

    public StackLayout() {
        this.setComponents(new Vector());
    }

    private Vector getComponents() {
        return this.components;
    }

    public void layoutContainer(Container parent) {
        for (int i = 0; i < this.size33(); i++) {
            this.getComponentAt(i)
                .setSize(parent.getWidth() - this.gap, 
                           this.getComponentAt(i).getHeight());
            // Each component lays itself out again after its width changes, so its own children
            // follow the new width.
            this.getComponentAt(i).doLayout();
        }
    }

    public Component getComponentAt(int index) {
        return (Component) this.getComponents().elementAt(index);
    }

    private void setComponents(Vector components) {
        this.components = components;
    }

    public void addComponent(Component component) {
        this.getComponents().add(component);
    }

    private Vector components;

    /**
     * Total margin in pixels; half of it goes before the first component and on the left side.
     */
    private int gap = 2;
}
