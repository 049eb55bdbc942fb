/*
 * Sets up a hidden package element type with a tab renderer, a 140 by 100 minimum size, a white
 * fill, a name validator and a maximum depth of 12. Class names are resolved by reflection and
 * cached in static fields. createView builds an InterfacePresentation on a DiagramCanvas and the
 * superclass shape otherwise, then places the label view inside the shape.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ComponentListener;

public class PackageNode6 extends ClassLookupElement {
    public PackageNode6() {
        super("Package");
        setRenderer(new PackageTabRenderer());
        Dimension d = new Dimension(140, 100);
        setMinimumSize(d);
        setFillColor(Color.white);
        // The Class object is looked up once and kept in the static field; a missing class ends in
        // NoClassDefFoundError from loadClass.
        setPresentationClassName(
                propertyPanelClass == null ? (propertyPanelClass = loadClass("app.ui.UmlCaption")).getName() : propertyPanelClass
                .getName());
        setNameValidator(new NameFilter(this));
        setMaxDepth(12);
        setDescription(
                zoomLabelClass == null ? (zoomLabelClass = loadClass("app.ui.AbstractPropertyPanel")).getName() : zoomLabelClass.getName());
        setFillColor(Color.white);
        setVisible(false);
    }

    static Class zoomLabelClass;
    static Class propertyPanelClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException t) {
            throw new NoClassDefFoundError(t.getMessage());
        }
    }

    /**
     * Chooses the shape by canvas type: a DiagramCanvas gets an InterfacePresentation, and any
     * other canvas uses the superclass's shape.
     */
    public DiagramShape createView(DiagramCanvas6 canvas) {
        DiagramShape shape = null;
        if (canvas instanceof DiagramCanvas) {
            DiagramCanvas d = (DiagramCanvas) canvas;
            shape = new InterfacePresentation(d, this);
        }
        else {
            shape = super.createView(canvas);
        }

        // Clearing the preferred size and the layout manager means the label is not sized or
        // placed by a layout, so its bounds depend on the attached component listener.
        if (shape.getLabelView() != null) {
            shape.getLabelView().setPreferredSize(null);
            // Arrange the label within the shape.
            shape.setLayout(null);
            shape.add(shape.getLabelView());
            shape.addComponentListener(resizeListener);
        }
        return shape;
    }

    /**
     * One listener instance is shared by every shape these nodes create.
     */
    private static ComponentListener resizeListener = new ResizeListener9();
}
