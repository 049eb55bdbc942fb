/*
 * Maps converter names to classes and creates a new converter object on request. The single
 * instance is built lazily by getInstance. Its constructor fills the table once by resolving six
 * class names through classForName, and each resolved class is cached in a static field so a later
 * construction reuses it. createConverter looks up the name, instantiates the class through its
 * no-argument constructor and casts the result to ModelSerializer.
 */
package app.ui;

import java.util.Hashtable;

public class DiagramConverterRegistry
{

    /**
     * Keys are converter names and values are the Class objects to instantiate; the table is
     * filled only in the constructor.
     */
    private Hashtable converters;
    private static DiagramConverterRegistry instance;
    static Class useCaseToSequenceClass;
    static Class sequenceToCollaborationClass;
    static Class collaborationToSequenceClass;
    static Class useCaseToActivityClass;
    static Class activityToUseCaseClass;
    static Class scenarioToSequenceClass;

    private void registerConverters()
    {
        registerConverter("UseCaseToSequenceDiagram", useCaseToSequenceClass == null ? (useCaseToSequenceClass = classForName("v.C00341")) : useCaseToSequenceClass);
        registerConverter("SequenceDiagramToCollaborationDiagram", sequenceToCollaborationClass == null ? (sequenceToCollaborationClass = classForName("v.C08297")) : sequenceToCollaborationClass);
        registerConverter("CollaborationDiagramToSequenceDiagram", collaborationToSequenceClass == null ? (collaborationToSequenceClass = classForName("v.C09327")) : collaborationToSequenceClass);
        registerConverter("UseCaseToActivityDiagram", useCaseToActivityClass == null ? (useCaseToActivityClass = classForName("v.C04320")) : useCaseToActivityClass);
        registerConverter("ActivityDiagramToUseCase", activityToUseCaseClass == null ? (activityToUseCaseClass = classForName("v.C02062")) : activityToUseCaseClass);
        registerConverter("ActivityDiagramScenarioToSequenceDiagram", scenarioToSequenceClass == null ? (scenarioToSequenceClass = classForName("v.C00156")) : scenarioToSequenceClass);
    }

    public static DiagramConverterRegistry getInstance()
    {
        if(instance == null)
            instance = new DiagramConverterRegistry();
        return instance;
    }

    private void registerConverter(String s, Class class1)
    {
        converters.put(s, class1);
    }

    /**
     * A missing class becomes NoClassDefFoundError, so an unresolvable name aborts construction of
     * the registry instead of leaving a gap in the table.
     */
    static Class classForName(String s)
    {
        Class class1;
        try
        {
            class1 = Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
        return class1;
    }

    private DiagramConverterRegistry()
    {
        converters = new Hashtable();
        registerConverters();
    }

    /**
     * Returns null for a null or unregistered name. It also returns null when instantiation or the
     * cast fails, after logging the exception. Each successful call yields a new object.
     */
    public ModelSerializer createConverter(String s)
    {
        if(s != null)
            try
            {
                Class class1 = (Class)converters.get(s);
                if(class1 != null)
                    return (ModelSerializer)class1.newInstance();
            }
            catch(Exception exception)
            {
                Log.logThrowableError(exception);
            }
        return null;
    }

}
