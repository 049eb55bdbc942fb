/*
 * Header label subtype that only forwards its text argument to the parent constructor.
 */
package app.ui;

public class DefaultElement2 extends HeaderLabel
{
    public DefaultElement2()
    {
        // The no-argument form passes null.
        this(null);
    }

    /**
     * Constructor for DefaultElement2.
     * @param classNode
     */
    public DefaultElement2(String classNode)
    {
        super(classNode);
    }
}
