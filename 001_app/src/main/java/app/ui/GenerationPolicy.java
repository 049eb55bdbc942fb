package app.ui;

import java.util.Iterator;

/**
 * The Java syntax check made before code is generated (JavaSyntaxCheckAction and CodeGenerator
 * ask the engine through acceptsElement): a class is accepted when its name and the names of its
 * attributes, operations and their parameters are Java identifiers.
 */
public class GenerationPolicy {
    private static GenerationPolicy instance;

    public static GenerationPolicy getInstance() {
        if (instance == null) {
            instance = new GenerationPolicy();
        }
        return instance;
    }

    /**
     * The context is not used.
     */
    public boolean accepts(ModelElement5 element, Object context) {
        if (element == null || !isIdentifier(element.getName())) {
            return false;
        }
        for (Iterator i = element.childIterator("Attribute"); i != null && i.hasNext();) {
            if (!isIdentifier(((ModelElement5) i.next()).getName())) {
                return false;
            }
        }
        for (Iterator i = element.childIterator("Operation"); i != null && i.hasNext();) {
            ModelElement5 operation = (ModelElement5) i.next();
            if (!isIdentifier(operation.getName())) {
                return false;
            }
            for (Iterator p = operation.childIterator("Parameter"); p != null && p.hasNext();) {
                if (!isIdentifier(((ModelElement5) p.next()).getName())) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean isIdentifier(String name) {
        return name != null && name.length() > 0
                && IdentifierValidator.isValidName(IdentifierValidator.CLASS_KIND, name);
    }
}
