/*
 * Named element whose getKind always returns "IncludingUseCaseToSubactivity"; both constructors
 * defer to the superclass.
 */
package app.ui;

public class IncludingUseCaseToSubactivityKind extends NamedElement7 {
    public IncludingUseCaseToSubactivityKind() {
    }

    public String getKind() {
        return "IncludingUseCaseToSubactivity";
    }


    public IncludingUseCaseToSubactivityKind(ModelNode4 root) {
        super(root);
    }
}
