/*
 * Singleton that gets objects from ComponentRegistry3 by name. loadDataType casts a registry
 * instance to ModelElementFactory. newStyleInstance builds a new IconItem from a registry class
 * through its no-argument constructor. Any exception, such as a failed cast or instantiation, is
 * logged at debug level and gives null, so callers must check the result.
 */
package app.ui;

public class ModelElementFactory2
{

    private static ModelElementFactory2 instance = new ModelElementFactory2();

    public ModelElementFactory loadDataType(String s)
    {
        ModelElementFactory modelelementfactory = null;
        try
        {
            ComponentRegistry3 componentregistry = ComponentRegistry3.getInstance();
            modelelementfactory = (ModelElementFactory)componentregistry.lookupInstance(s);
        }
        catch(Exception exception)
        {
            Log.logStackTraceDebug(exception);
        }
        return modelelementfactory;
    }

    private ModelElementFactory2()
    {
    }

    public IconItem newStyleInstance(String s)
    {
        IconItem commontaggeditem = null;
        try
        {
            ComponentRegistry3 componentregistry = ComponentRegistry3.getInstance();
            java.lang.Class class1 = componentregistry.findClass(s);
            commontaggeditem = (IconItem)class1.newInstance();
        }
        catch(Exception exception)
        {
            Log.logStackTraceDebug(exception);
        }
        return commontaggeditem;
    }

    public static ModelElementFactory2 getInstance()
    {
        return instance;
    }

}
