/*
 * Maps element kind names such as "Package", "Class" or "Operation" to validator objects, served
 * through one shared registry built on the first call to getInstance. Subclass code picks a
 * validator by kind through findValidator.
 */
package app.ui;

import java.util.HashMap;

public class ElementFactoryRegistry2 extends AbstractValidator {

    protected final HashMap factories;
    private static ElementFactoryRegistry2 instance;

    /**
     * Returns null for a kind with no entry, for example "Interface"; the cast requires every
     * stored value to be an ElementValidator.
     */
    protected ElementValidator findValidator(String anID) {
        return (ElementValidator) factories.get(anID);
    }

    public static ElementFactoryRegistry2 getInstance() {
        if (instance == null) {
            instance = new ElementFactoryRegistry2();
        }
        return instance;
    }

    private ElementFactoryRegistry2() {
        super();
        factories = new HashMap();
        // Package, Subsystem, Model and Collaboration each get their own NameValidator2 instance
        // rather than a shared one.
        factories.put("Package", new NameValidator2()); //$NON-NLS-1$
        factories.put("Subsystem", new NameValidator2()); //$NON-NLS-1$
        factories.put("Model", new NameValidator2()); //$NON-NLS-1$
        factories.put("Collaboration", new NameValidator2()); //$NON-NLS-1$
        factories.put("Class", new UmlRuleValidator()); //$NON-NLS-1$
        factories.put("Attribute", new ClassifierValidator()); //$NON-NLS-1$
		factories.put("Operation", new OperationValidator()); //$NON-NLS-1$
		factories.put("Parameter", new OperationValidator2()); //$NON-NLS-1$
    }
}
