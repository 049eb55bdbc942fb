/*
 * Checks an element held by an operation. It checks the name syntax, then reads the type through a
 * field declaration writer and checks that the type exists and has valid syntax. Every check runs
 * and reports on its own, so one call can report several issues. Messages name the element, its
 * operation and that operation's owner, so the element must have an owner that itself has an
 * owner.
 */
package app.ui;

/**
 * Validates the name and type of an element owned by an operation.
 */
public class OperationValidator2 extends AbstractValidator2 {

    /**
     * Perform the validation.
     */
    public boolean validate(ModelElement5 element, AbstractValidator validation, Object process) {
        // Any failed check sets this to false, and later checks still run.
        boolean result = true;  // Assume all ok

        if (!IdentifierChecker.isValidName(element.getName())) {   // Check syntax
            StringBuffer b = new StringBuffer();
            // For kind K, name 1x, operation run and class Task, this builds "Invalid name of
            // K[1x] of Operation[run] in Class[Task]".
            b.append("Invalid name of ");
            b.append(element.getKindName());
            b.append("[");
            b.append(element.getName());
            b.append("] of ");
            b.append("Operation[");
            b.append(element.getOwner().getName());
            b.append("]");
            b.append(" in ");
            b.append("Class[");
            b.append(element.getOwner().getOwner().getName());
            b.append("]");

            reportIssue(element, new String(b), minValue);
            result = false;
        }

        ElementProxy2 proxy = new ElementProxy2();
        proxy.setNode(element);
        FieldDeclarationWriter owner = proxy.getPortView();

        String fieldType = null;

        try {
            // If reading the type throws, the error is logged at debug level and fieldType stays
            // null, so the null-type issue below is reported as well.
            fieldType = owner.getTypeName();
        } catch (Throwable t) {
            Log.logStackTraceDebug(t);
            result = false;
        }

        // Detaches the writer from the element once the type has been read.
        owner.setElement(null);

        if (fieldType == null) { // null type is invalid
            StringBuffer b = new StringBuffer();
            b.append("Type of ");
            b.append(element.getKindName());
            b.append("[");
            b.append(element.getName());
            b.append("] is null");
            b.append(" of ");
            b.append("Operation[");
            b.append(element.getOwner().getName());
            b.append("]");
            b.append(" in ");
            b.append("Class[");
            b.append(element.getOwner().getOwner().getName());
            b.append("]");

            // A missing type is reported with maxValue, while syntax problems use minValue.
            reportIssue(element, new String(b), maxValue);
            result = false;

        } else if (!IdentifierChecker.isValidType(fieldType)) { // Check syntax
            StringBuffer b = new StringBuffer();
            b.append("Invalid type[");
            b.append(fieldType);
            b.append("] of ");
            b.append(element.getKindName());
            b.append("[");
            b.append(element.getName());
            b.append("] of ");
            b.append("Operation[");
            b.append(element.getOwner().getName());
            b.append("]");
            b.append(" in ");
            b.append("Class[");
            b.append(element.getOwner().getOwner().getName());
            b.append("]");

            reportIssue(element, new String(b), minValue);
            result = false;
        }

        return result;
    }
}
