/*
 * String list whose membership test canonicalizes the name through ElementTypeRegistry and asks a
 * NameModel delegate when one is set.
 */
package app.ui;

public class NameValidator extends UniqueStringList2 {
    private NameModel delegate;

    public NameValidator(final NameModel delegate) {
        this.delegate = delegate;
    }

    public boolean contains(final String name) {
        final String typeName = ElementTypeRegistry.getInstance().getCanonicalName(name);
        if (getDelegate() != null) {
            return getDelegate().isAccepted(typeName);
        } else {
            // Without a delegate, the inherited lookup checks the raw name, not the canonical one.
            return super.contains(name);
        }
    }

    private NameModel getDelegate() {
        return delegate;
    }
}
