/*
 * Lazily created singleton that walks a class element and its Attribute, Operation and Parameter
 * children, checking each name with IdentifierValidator. The walk stops at the first bad name:
 * reject posts a kind-4 entry to CompositeStore naming the class and the failing element, then
 * returns false, and accepts passes that result back.
 */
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
     * The context is not used. The first name that fails is reported to the message pane (an
     * error entry on the class), as CodeGenerator and JavaSyntaxCheckAction add none for a false
     * result.
     */
    public boolean accepts(ModelElement5 element, Object context) {
        // A null element is rejected without adding any message entry.
        if (element == null) {
            return false;
        }
        if (!isIdentifier(element.getName())) {
            return reject(element, element);
        }
        // childIterator may return null, and the loop treats that as having no children.
        for (Iterator i = element.childIterator("Attribute"); i != null && i.hasNext();) {
            ModelElement5 attribute = (ModelElement5) i.next();
            if (!isIdentifier(attribute.getName())) {
                return reject(element, attribute);
            }
        }
        // The check order is class name, all attributes, then each operation followed by its
        // parameters. A bad attribute is therefore reported even if an operation is also bad, and
        // at most one entry is added per call.
        for (Iterator i = element.childIterator("Operation"); i != null && i.hasNext();) {
            ModelElement5 operation = (ModelElement5) i.next();
            if (!isIdentifier(operation.getName())) {
                return reject(element, operation);
            }
            for (Iterator p = operation.childIterator("Parameter"); p != null && p.hasNext();) {
                ModelElement5 parameter = (ModelElement5) p.next();
                if (!isIdentifier(parameter.getName())) {
                    return reject(element, parameter);
                }
            }
        }
        return true;
    }

    /**
     * The entry is linked to the failing element, while its text names both the class and that
     * element's model name.
     */
    private static boolean reject(ModelElement5 element, ModelElement5 fault) {
        DefaultToolPanel entry = new DefaultToolPanel();
        entry.setKind(4);
        entry.setName("Java Syntax Check of " + element.getName() + ": " + fault.getModelName() + " name \""
                + fault.getName() + "\" is not a Java identifier.");
        entry.setModelElement(fault);
        CompositeStore.getInstance().addEntry(entry);
        return false;
    }

    /**
     * Null and empty names fail before the validator is asked. Every name, including parameters,
     * is checked with CLASS_KIND.
     */
    private static boolean isIdentifier(String name) {
        return name != null && name.length() > 0
                && IdentifierValidator.isValidName(IdentifierValidator.CLASS_KIND, name);
    }
}
