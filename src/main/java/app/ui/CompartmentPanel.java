/*
 * Shows a class box's attribute and operation compartments stacked vertically inside one component
 * that has no layout manager. The constructor creates both compartments as ClassFeatureList
 * instances bound to the owning diagram panel. The visibility setters remove and re-add them
 * through rebuild. doLayout places whichever compartments are present at full width and preferred
 * height, attributes above operations, then asks the owner to refresh its selection display.
 * Scale, width, foreground, mode and selection calls are passed on to the compartments, but the
 * calls that walk the children reach only compartments currently added.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ComponentListener;

import javax.swing.JComponent;

public class CompartmentPanel extends JComponent implements UmlConstants {
    private ClickableComponent attributesCompartment;

    private boolean attributesVisible = true;

    private ClickableComponent operationsCompartment;

    /**
     * One static listener instance is shared by every panel.
     */
    private static ComponentListener resizeListener = new LayoutOnResizeAdapter();

    private boolean operationsVisible = true;

    private UmlDiagramPanel owner;

    /**
     * @param visible
     *          The attributesVisible to set.
     */

    public void setAttributesVisible(boolean visible) {
        attributesVisible = visible;
        rebuild();
    }

    public ClickableComponent getOperationsCompartment() {
        return operationsCompartment;
    }

    /**
     * The visibility display style goes to both compartments, which pass it to their renderers.
     */
    public void setVisibilityStyle(int style) {
        // Both compartments get the mode even when hidden, because they are held in fields rather
        // than looked up among the children.
        attributesCompartment.setMode(style);
        operationsCompartment.setMode(style);
    }

    public void setForeground(Color fg) {
        super.setForeground(fg);

        // The color is read back because a null argument leaves the component inheriting its
        // parent's color, and the compartments should receive that effective color.
        fg = super.getForeground();

        // These null checks cover any call made before the constructor has created the
        // compartments.
        if (attributesCompartment != null)
            attributesCompartment.setForeground(fg);

        if (operationsCompartment != null)
            operationsCompartment.setForeground(fg);
    }

    public void scale(double scale) {
        Component[] widgets = getComponents();
        // Only children currently added are scaled, so a hidden compartment keeps its old scale.
        for (int index = widgets.length - 1; index >= 0; index--) {
            if (widgets[index] instanceof ClickableComponent)
                ((ClickableComponent) widgets[index]).setScale(scale);
        }
    }

    /**
     * @return boolean
     */
    public boolean isAttributesVisible() {
        return attributesVisible;
    }

    private UmlDiagramPanel getOwner() {
        return owner;
    }

    /*
          * (non-Javadoc)
          *
          * @see java.awt.Container#doLayout()
          */
    public void doLayout() {
        // Example: compartments preferring heights 40 and 60 are placed at y 0 and y 40, both as
        // wide as this panel.
        Component[] children = getComponents();
        int yPosition = 0;

        for (Component child : children) {
            if (child instanceof ClickableComponent) {
                int height = child.getPreferredSize().height;

                child.setBounds(0, yPosition, getWidth(), height);

                yPosition += height;
            }
        }

        // This runs at the end of each layout pass, including the pass that rebuild triggers.
        if (owner != null)
            owner.updateSelectionDisplay();
    }

    /**
     * @return Dimension
     */
    public Dimension calculatePreferredSize() {
        Dimension myDimension;
        int preferredWidth = 0;
        int preferredHeight = 0;

        Component[] cmp = getComponents();

        for (int i = cmp.length - 1; i >= 0; i--) {
            // Every child is assumed to be a ClickableComponent; any other kind of child makes
            // this cast throw.
            myDimension = ((ClickableComponent) cmp[i]).getPreferredSize();

            // Width is the widest child and height is the sum: children of 120x40 and 90x60 give
            // 120x100.
            preferredWidth = Math.max(myDimension.width, preferredWidth);
            preferredHeight += myDimension.height;
        }

        return new Dimension(preferredWidth, preferredHeight);
    }

    /**
     * @return int
     */
    public int getAttributesTop() {
        // Adds this panel's y because the compartment's own y is relative to this panel, so the
        // result is in the parent's coordinates; -1 stands for no compartment.
        if (attributesCompartment != null)
            return attributesCompartment.getY() + getY();
        else
            return -1;
    }

    /**
     * @param visible
     *          The operationsVisible to set.
     */

    public void setOperationsVisible(boolean visible) {
        operationsVisible = visible;
        rebuild();
    }

    public void refresh() {
        // clearSelection reaches each compartment currently added; a removed compartment keeps its
        // selection.
        for (int i = 0, count = getComponents().length; i < count; i++)
            if (getComponents()[i] instanceof ClickableComponent)
                ((ClickableComponent) getComponents()[i]).clearSelection();
    }

    private void rebuild() {
        // Removing everything first lets the visible compartments be re-added in a fixed order,
        // attributes first, which doLayout then uses as top-to-bottom order.
        removeAll();
        // setSelected mirrors the visibility flags on both compartments, whether they are hidden
        // or not.
        attributesCompartment.setSelected(isAttributesVisible());
        operationsCompartment.setSelected(isOperationsVisible());

        if (isAttributesVisible())
            add(attributesCompartment);

        if (isOperationsVisible())
            add(operationsCompartment);

        doLayout();
    }

    /**
     * @return boolean
     */
    public boolean hasVisibleCompartment() {
        return isAttributesVisible() || isOperationsVisible();
    }

    /**
     * @return boolean
     */
    public boolean isOperationsVisible() {
        return operationsVisible;
    }

    public ClickableComponent getAttributesCompartment() {
        return attributesCompartment;
    }

    /**
     * @return int
     */
    public int getOperationsTop() {
        if (operationsCompartment != null)
            return operationsCompartment.getY() + getY();
        else
            return -1;
    }

    public void setChildWidth(int w) {
        Component[] widgets = getComponents();
        for (int index = widgets.length - 1; index >= 0; index--) {
            // The height is kept and only the width changes, and only for children currently
            // added.
            if (widgets[index] instanceof ClickableComponent)
                widgets[index].setSize(w, widgets[index].getHeight());
        }
    }

    /**
     * @param diagram
     */
    public CompartmentPanel(UmlDiagramPanel diagram) {
        // A null layout leaves all placement to doLayout.
        setLayout(null);
        owner = diagram;
        attributesCompartment = new ClassFeatureList(owner, "Attribute");
        operationsCompartment = new ClassFeatureList(owner, "Operation");
        add(attributesCompartment);
        add(operationsCompartment);
        addComponentListener(resizeListener);
        // The panel starts with the diagram's foreground, which setForeground then passes to both
        // compartments.
        setForeground(diagram.getForeground());
    }

    public void setChildHeight(int h) {
        Component[] widgets = getComponents();
        for (int index = widgets.length - 1; index >= 0; index--) {
            // Each current child receives the value through setIndex.
            if (widgets[index] instanceof ClickableComponent)
                ((ClickableComponent) widgets[index]).setIndex(h);
        }
    }
}
