/*
 * Diagram element type for component objects. The constructor fixes its presentation, renderer, 80
 * by 40 minimum size, translated stereotype, short name, description and class name, and leaves
 * the element hidden.
 */
package app.ui;

import java.awt.Dimension;

public class ComponentClassElement extends ClassLookupElement {
    private static LanguageManager defaultFont = LanguageManager.getInstance();
    /**
     * Filled in by the constructor on first use, then reused by later instances.
     */
    static Class classRef;
    
    public ComponentClassElement() {
        super("ComponentObject");
        resetPresentation();
        setRenderer(new ShapeRenderer4());
        setMinimumSize(new Dimension(80, 40));
        setStereotype( defaultFont.translate("Object") );
        setShortName("_Object");
        setDescription(StereotypeController.class.getName());
        // Loads the named class once and keeps it in classRef; a missing class surfaces as
        // NoClassDefFoundError from classForName.
        setClassName( (classRef==null?(classRef = classForName("app.ui.UmlCaption")):classRef).getName() );
        setVisible(false);
    }
    
    public DiagramShape createView(DiagramCanvas6 scene) {
        DiagramShape ret = super.createView(scene);
        AnchoredLabel label = ret.getLabelView();
        // The label view is added as a child only when one is present.
        if (ret!=null && label!=null) {
            ret.add(label);
        }
        return ret;
    }

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Turning the checked exception into an error lets the call sit inside the
            // constructor's expression.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
