/*
 * Recursive sequence message that stores a class name loaded by reflection and draws as a bendable
 * link on a DiagramCanvas.
 */
package app.ui;

/**
 * Recursive message of a sequence diagram.
 */
public class RecursiveMessageSequence extends SequenceMessageFigure
{
    static Class messageClass;

    public RecursiveMessageSequence()
    {
        super("SequenceRecursiveMessage");
        // The class is loaded on first construction and cached in messageClass for later ones.
        setClassName(((messageClass == null) ? (messageClass = loadClass("v.C06066")) : messageClass).getName());
    }

    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex)
        {
            // A missing class is rethrown as an unchecked error, so construction fails.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public Connector createFigure(DiagramCanvas6 c)
    {
        if (c instanceof DiagramCanvas)
        {
            DiagramCanvas d = (DiagramCanvas) c;
            return new BendableLinkView(d, this);
        }
        else
        {
            return super.createFigure(c);
        }
    }
}
