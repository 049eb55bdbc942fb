/*
 * Reports a bad name through dispatch with the context's invalid-name error and returns false; the
 * validator and value arguments are not read.
 */
package app.ui;

/**
 * Validates an operation: its name must be a valid identifier.
 */
public class OperationValidator extends AbstractValidator2 {

    public boolean validate(ModelElement5 element, AbstractValidator validator, Object value) {
        boolean valid = true;
        if (!IdentifierChecker.isValidName(element.getName())) {
            dispatch(context.invalidNameInClassError(element));
            valid = false;
        }
        return valid;
    }
}
