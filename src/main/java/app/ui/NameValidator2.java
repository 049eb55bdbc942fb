/*
 * Validation rule that rejects a model element whose name fails IdentifierChecker. It reports an
 * issue naming the element's kind with the name in brackets and returns false; otherwise it
 * returns true.
 */
package app.ui;

public class NameValidator2 extends AbstractValidator2 {

    public boolean validate(ModelElement5 element, AbstractValidator validator, Object value) {
        boolean nativeview = true;
        String elementName = element.getName();
        if (!IdentifierChecker.isValidIdentifier(elementName)) {
            String errorMsg = "Invalid name of " + element.getKindName() + "[" + elementName + "]";
            reportIssue(element, errorMsg, minValue);
            nativeview = false;
        }
        return nativeview;
    }

}
