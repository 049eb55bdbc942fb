/*
 * Sets up a hidden diagram element type for activity objects. The constructor fixes its renderer,
 * a minimum size of 81 by 41, a translated stereotype and short name, and presentation and
 * operation class names that are resolved by reflection. createView takes the superclass's shape
 * and adds the shape's label view to it as a child.
 */
package app.ui;

import java.awt.Dimension;

public class ActivityObjectNode extends ClassLookupElement {

    public ActivityObjectNode() {
        super("ActivityObject");
        resetPresentation();
        setRenderer(new ShapeRenderer4());
        setMinimumSize(new Dimension(81, 41));
        setStereotype(LanguageManager
                .getInstance().translate("Object"));
        setShortName("Object_Flow");
        setDescription(StereotypeController.class.getName());

        // Each Class object is looked up on first use and kept in a static field, so later
        // instances skip the reflective lookup.
        setPresentationClassName(
         activityClass == null ? (activityClass = loadClass("app.ui.UmlCaption")).getName() : activityClass.getName());
        setOperationClassName(
                relationClass == null ? (relationClass = loadClass("app.ui.ElementView")).getName() : relationClass.getName());
        setVisible(false);
    }
    static Class activityClass;
    static Class relationClass;

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
     * same message, so callers in the constructor need no try block.
     */
    static Class loadClass(String className) {
        try {
             return Class.forName(className);
         } catch (ClassNotFoundException t) {
             throw new NoClassDefFoundError(t.getMessage());
         }
    }
    public DiagramShape createView(DiagramCanvas6 canvas) {
        DiagramShape shape = super.createView(canvas);
        AnchoredLabel label = shape.getLabelView();
        if (shape != null && label != null) {
            shape.add(label);
        }

        return shape;
    }
}
