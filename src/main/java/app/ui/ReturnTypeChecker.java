/*
 * After the inherited checks, adds error W003 when the element's returnType binding has neither a
 * target nor literal text that is non-blank after trimming.
 */
package app.ui;

public class ReturnTypeChecker extends DefaultValidationRule {

    public void validate(DelegatingElementCollection c, ModelElement5 c1) {
        super.validate(c, c1);
        ValueBinding c2 = (ValueBinding) c1.getBinding("returnType");
        int found = 0;
        if (c2.hasTarget()) {
            found = 1;
        } else if (c2.hasLiteral() && c2.getLiteralText().trim().length() > 0) {
            found = 1;
        }
        if (found == 0) {
            c.add(createError("W003", c1));
        }
    }
}
