/*
 * Type descriptor registered under a fixed name and marked as required. Its Java type is loaded by
 * name on first request and cached in a static field, and its factory builds an
 * AssociationProperty with the same name and required flag.
 */
package app.ui;

public class RelationshipEndFactory extends TypeDescriptor
{
    public RelationshipEndFactory()
    {
        super("relationshipEndEndRelationship", true);
    }

    public Class getType()
    {
        return (cachedEndClass == null ? (cachedEndClass = loadClass("v.C03813")) : cachedEndClass);
    }

    public BaseNode2 getFactory()
    {
        return new AssociationProperty(getName(), isRequired());
    }

    /**
     * A missing class is rethrown as NoClassDefFoundError carrying the original message, so
     * callers need not catch the checked exception.
     */
    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        } catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static Class cachedEndClass;
}
