/*
 * Lazily created singleton that maps classes to listener components. Callers register one listener
 * per class; each attach or detach method looks up the listener for the argument's runtime class
 * with findListener, casts it to the type that argument needs and passes it to the argument's add
 * or remove method. A missing listener is logged with a stack trace and null is passed on.
 * dispatchToAll gives every registered listener the same project as its owner.
 */
package app.ui;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ModelRegistry2
{

    private static ModelRegistry2 instance;
    /**
     * Keys are Class objects; registering a second listener for the same class replaces the first.
     */
    private HashMap listeners;

    private ModelRegistry2()
    {
        listeners = new HashMap();
    }

    public static ModelRegistry2 getInstance()
    {
        if(instance == null)
            instance = new ModelRegistry2();
        return instance;
    }

    public void clearListeners()
    {
        listeners.clear();
    }

    public void dispatchToAll(Project2 project)
    {
        Map.Entry anEntry;
        // The update clause calls setOwner after each entry is read, so every registered listener
        // gets the project.
        for(Iterator iter = listeners.entrySet().iterator(); iter.hasNext(); ((ModelAwareComponent)anEntry.getValue()).setOwner(project))
            anEntry = (Map.Entry)iter.next();

    }

    public void registerListener(Class altClass, ModelAwareComponent listener)
    {
        listeners.put(altClass, listener);
    }

    /**
     * The registered listener must be a ConnectionEventHandler, or the cast throws
     * ClassCastException.
     */
    private ConnectionEventHandler listenerFor(Figure wire)
    {
        ConnectionEventHandler listener = (ConnectionEventHandler)findListener(wire.getClass());
        if(listener == null)
            Log.logStackTraceDebug(new RuntimeException((new StringBuilder()).append("Can't get listener from ").append(wire.getClass().getName()).toString()));
        return listener;
    }

    private ElementChangeListener3 listenerFor(CodeMethodBase mOrConstr)
    {
        ElementChangeListener3 listener = (ElementChangeListener3)findListener(mOrConstr.getClass());
        if(listener == null)
            Log.logStackTraceDebug(new RuntimeException((new StringBuilder()).append("Can't get listener from ").append(mOrConstr.getClass().getName()).toString()));
        return listener;
    }

    private MessageEventListener listenerFor(CompositeNode2 aFigure)
    {
        MessageEventListener listener = (MessageEventListener)findListener(aFigure.getClass());
        if(listener == null)
            Log.logStackTraceDebug(new RuntimeException((new StringBuilder()).append("Can't get listener from ").append(aFigure.getClass().getName()).toString()));
        return listener;
    }

    private ConnectionListener listenerFor(CodeField attribute)
    {
        ConnectionListener listener = (ConnectionListener)findListener(attribute.getClass());
        if(listener == null)
            Log.logStackTraceDebug(new RuntimeException((new StringBuilder()).append("Can't get listener from ").append(attribute.getClass().getName()).toString()));
        return listener;
    }

    private LinkHandler listenerOfEvent(AbstractParameter param)
    {
        LinkHandler listener = (LinkHandler)findListener(param.getClass());
        if(listener == null)
            Log.logStackTraceDebug(new RuntimeException((new StringBuilder()).append("Can't get listener from ").append(param.getClass().getName()).toString()));
        return listener;
    }

    // Looks up the listener registered for the class or its nearest superclass.
    public ModelAwareComponent findListener(Class srcClass)
    {
        Object listener = null;
        // Walks up the superclass chain and stops at the first hit: with a listener registered for
        // A, findListener(B.class) for B extends A checks B, then A. Interfaces are not searched,
        // and the loop ends after Object.
        for(Class cls = srcClass; listener == null && cls != null; cls = cls.getSuperclass())
            listener = listeners.get(cls);

        return (ModelAwareComponent)listener;
    }

    public void attachWireListener(Figure wire)
    {
        wire.registerWire(listenerFor(wire));
    }

    public void attachTreeListener(CodeField attribute)
    {
        attribute.removeItem(listenerFor(attribute));
    }

    public void attachAttributeListener(CodeField attribute)
    {
        attribute.attachItem(listenerFor(attribute));
    }

    public void attachCompositeListener(CompositeNode2 aFigure)
    {
        aFigure.addNodeListener(listenerFor(aFigure));
    }

    public void detachCompositeListener(CompositeNode2 aFigure)
    {
        aFigure.removeNodeListener(listenerFor(aFigure));
    }

    public void detachParameterListener(AbstractParameter param)
    {
        param.removeItem(listenerOfEvent(param));
    }

    public void attachMethodListener(CodeMethodBase mOrConstr)
    {
        mOrConstr.addListener(listenerFor(mOrConstr));
    }

    public void detachMethodListener(CodeMethodBase mOrConstr)
    {
        mOrConstr.removeListener(listenerFor(mOrConstr));
    }

    public void attachClassListener(Figure wire)
    {
        wire.registerWire(listenerFor(wire));
    }

    public void attachParameterListener(AbstractParameter param)
    {
        param.addItem(listenerOfEvent(param));
    }
}
