/*
 * A validation rule that adds nothing to DefaultValidationRule and inherits all its behaviour.
 */
package app.ui;

public class RelationshipStub extends DefaultValidationRule {
    public RelationshipStub() {
        super();
    }
}
