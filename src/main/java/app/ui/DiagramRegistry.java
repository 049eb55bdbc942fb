/*
 * Builds two lookup tables from diagram type names to classes once, when the class is initialized,
 * and then serves both factory methods from them. Each factory method reads the type name from the
 * diagram, finds that class's public constructor reflectively, calls it with the diagram and the
 * controller, and casts the result. Any Exception on the way is caught, and the method returns
 * null. The static Class fields at the end of the class cache resolved classes. Two of them, the
 * constructor parameter types, are filled lazily and shared by both factory methods.
 */
package app.ui;

import java.lang.reflect.Constructor;
import java.util.Hashtable;

/**
 * Eagerly created singleton mapping a diagram type name to two classes. constructorsByName serves
 * createDiagramSequence and classesByName serves createDiagram. Each class needs a public
 * constructor taking (AbstractDiagram, DiagramController).
 */
public class DiagramRegistry {
    /**
     * Field initializers run before the constructor body, so constructorsByName already exists
     * when the constructor starts registering. classesByName is created as the constructor's first
     * step for the same reason.
     */
    private Hashtable classesByName;
    private Hashtable constructorsByName = new Hashtable<>();
    /**
     * Static initializers run in textual order. The cached Class fields below have no initializer
     * of their own, so the values the constructor stores into them during this call are kept.
     * Giving them an explicit initializer would reset them to null after the instance is built.
     */
    private static DiagramRegistry instance = new DiagramRegistry();

    /**
     * This runs during static initialization through the instance field. A missing class throws
     * NoClassDefFoundError, so initialization of DiagramRegistry fails.
     */
    private DiagramRegistry() {
        classesByName = new Hashtable<>();
        if (activityDiagramCtor == null) {
            activityDiagramCtor = classForName("app.ui.ActivityDiagramFrame");
        }
        registerConstructor("ActivityDiagram", activityDiagramCtor);
        
        if (classDiagramCtor == null) {
            classDiagramCtor = classForName("app.ui.ProjectInternalFrame");
        }
        registerConstructor("ClassDiagram", classDiagramCtor);
        
        if (collaborationDiagramCtor == null) {
            collaborationDiagramCtor = classForName("app.ui.CollaborationDiagramFrame");
        }
        registerConstructor("CollaborationDiagram", collaborationDiagramCtor);
        
        if (componentDiagramCtor == null) {
            componentDiagramCtor = classForName("app.ui.ComponentDiagramFrame");
        }        
        registerConstructor("ComponentDiagram", componentDiagramCtor);
        
        if (deploymentDiagramCtor == null) {
            deploymentDiagramCtor = classForName("app.ui.DeploymentDiagramFrame");
        }
        registerConstructor("DeploymentDiagram", deploymentDiagramCtor);
       
        if (sequenceDiagramCtor == null) {
            sequenceDiagramCtor = classForName("app.ui.SequenceDiagramFrame");
        }
        registerConstructor("SequenceDiagram", sequenceDiagramCtor);
       
        if (stateDiagramCtor == null) {
            stateDiagramCtor = classForName("app.ui.StateDiagramFrame");
        }
        registerConstructor("StateDiagram", stateDiagramCtor);
        
        if (useCaseDiagramCtor == null) {
            useCaseDiagramCtor = classForName("app.ui.UseCaseDiagramFrame");
        }
        registerConstructor("UseCaseDiagram", useCaseDiagramCtor);
       
        if (textualAnalysisCtor == null) {
            textualAnalysisCtor = classForName("app.ui.DiagramInternalFrame");
        }
        registerConstructor("TextualAnalysis", textualAnalysisCtor);
        
        if (freehandDiagramCtor == null) {
            freehandDiagramCtor = classForName("app.ui.WorkflowDiagramFrame");
        }
        registerConstructor("FreehandDiagram", freehandDiagramCtor);
        
        if (crcCardDiagramCtor == null) {
            crcCardDiagramCtor = classForName("app.ui.CrcCardDiagramFrame");
        }
        registerConstructor("CRCCardDiagram", crcCardDiagramCtor);

        
        // Second table. Keys must match those above for a type to work with both factory methods.
        // TextualAnalysis and CRCCardDiagram appear only in the first table, so createDiagram
        // returns null for them.
        if (activityPaletteClass == null) {
            activityPaletteClass = classForName("app.ui.ActivityPalette");
        }
        registerClass("ActivityDiagram", activityPaletteClass);
        
        if (classDiagramClass == null) {
            // The same key maps to different classes in the two tables. "ClassDiagram" gives
            // ProjectInternalFrame through createDiagramSequence but DiagramPanel6 through
            // createDiagram.
            classDiagramClass = classForName("app.ui.DiagramPanel6");
        }
        registerClass("ClassDiagram", classDiagramClass);
       
        if (collaborationPaneClass == null) {
            collaborationPaneClass = classForName("app.ui.CollaborationDiagramPane");
        }
        registerClass("CollaborationDiagram", collaborationPaneClass);
       
        if (componentPaletteClass == null) {
            componentPaletteClass = classForName("app.ui.ClassDiagramPalette");
        }
        registerClass("ComponentDiagram", componentPaletteClass);
       
        if (deploymentPaletteClass == null) {
            deploymentPaletteClass = classForName("app.ui.DeploymentDiagramPanel");
        }
        registerClass("DeploymentDiagram", deploymentPaletteClass);
       
        if (sequencePaneClass == null) {
            sequencePaneClass = classForName("app.ui.SequenceDiagramPane2");
        }
        registerClass("SequenceDiagram", sequencePaneClass);
       
        if (statePaletteClass == null) {
            statePaletteClass = classForName("app.ui.StateChartPalette");
        }
        registerClass("StateDiagram", statePaletteClass);
       
        if (useCasePaletteClass == null) {
            useCasePaletteClass = classForName("app.ui.UmlToolbox");
        }
        registerClass("UseCaseDiagram", useCasePaletteClass);
       
        if (freehandPaletteClass == null) {
            freehandPaletteClass = classForName("app.ui.FlowDiagramPalette");
        }
        registerClass("FreehandDiagram", freehandPaletteClass);
    }

    /**
     * Hashtable.put replaces any earlier class under the same key and throws NullPointerException
     * on a null key or value. classForName never returns null, so each call here stores an entry.
     */
    private void registerConstructor(String key, Class cls) {
        constructorsByName.put(key, cls);
    }

    private void registerClass(String key, Class cls) {
        classesByName.put(key, cls);
    }

    /**
     * Returns null and logs a warning when the type has no entry, the constructor is missing, or
     * it throws. A missing entry reaches the catch through a NullPointerException on cls.
     */
    public EditorPanel3 createDiagram(AbstractDiagram def, DiagramController owner) {
        EditorPanel3 result = null;        
        try {
            // A null def fails here with NullPointerException, which is caught below, so the
            // method logs a warning and returns null.
            String key = def.getTypeName();
            Class cls = (Class)classesByName.get(key);
            // The parameter classes are resolved on first use and cached in static fields shared
            // with createDiagramSequence.
            if (abstractDiagramClass == null) {
                // classForName throws NoClassDefFoundError, which is an Error and not an
                // Exception. The catch below does not handle it, so it propagates out of
                // createDiagram.
                abstractDiagramClass = classForName("app.ui.AbstractDiagram");
            }
            
            if (diagramControllerClass == null) {
                diagramControllerClass = classForName("app.ui.DiagramController");
            }
            
            // getConstructor matches only public constructors with exactly these parameter types.
            // Any other signature raises NoSuchMethodException, which is logged, and the method
            // returns null.
            Constructor ctor = cls.getConstructor(new Class[] {abstractDiagramClass, diagramControllerClass});
            Object[] args = new Object[] {def, owner};
            // newInstance wraps anything the constructor throws in InvocationTargetException. A
            // class that is not an EditorPanel3 raises ClassCastException at the cast. The catch
            // handles both.
            result = (EditorPanel3)ctor.newInstance(args);
        } catch (Exception e) {
            Log.logThrowableWarning(e);
        }
        
        return result;
    }

    /**
     * Same contract as createDiagram, but reads constructorsByName and logs failures only at debug
     * level.
     */
    public ManagedInternalFrame createDiagramSequence(AbstractDiagram data, DiagramController owner) {
        ManagedInternalFrame result = null;
        
        try {
            // A null data, or a type name with no entry, ends in NullPointerException, here or at
            // the getConstructor call below.
            Class cls = (Class)constructorsByName.get(data.getTypeName());
            if (abstractDiagramClass == null) {
                abstractDiagramClass = classForName("app.ui.AbstractDiagram");
            }
           
            if (diagramControllerClass == null) {
                diagramControllerClass = classForName("app.ui.DiagramController");
            }
            Constructor ctor = cls.getConstructor(new Class[] {abstractDiagramClass, diagramControllerClass});
            Object[] args = new Object[] {data, owner};
            // The cast requires the registered class to be a ManagedInternalFrame. Otherwise a
            // ClassCastException is logged and null is returned.
            result = (ManagedInternalFrame)ctor.newInstance(args);                 
           
        } catch (Exception e) {
            // Failures are logged only at debug level, so a missing frame class may go unnoticed
            // at default logging settings.
            Log.logStackTraceDebug(e);
        }        
        return result;
    }
    
    /**
     * Turns the checked ClassNotFoundException into an Error, so callers need no throws clause.
     */
    static Class classForName(String name) {
        try {
            // Class.forName uses this class's loader and initializes the named class, so that
            // class's static initializers run on first lookup.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    public static DiagramRegistry getInstance() {
        // No lazy check is needed. Java class initialization creates the instance once, before any
        // caller can reach this method.
        return instance;
    }
    
    /**
     * The first eleven fields cache the classes for constructorsByName, in the same order they are
     * registered.
     */
    static Class activityDiagramCtor;
    static Class classDiagramCtor;
    static Class collaborationDiagramCtor;
    static Class componentDiagramCtor;
    static Class deploymentDiagramCtor;
    static Class sequenceDiagramCtor;
    static Class stateDiagramCtor;
    static Class useCaseDiagramCtor;
    static Class textualAnalysisCtor;
    static Class freehandDiagramCtor;
    static Class crcCardDiagramCtor;
    /**
     * diagramControllerClass and abstractDiagramClass are not set by the constructor. Both factory
     * methods resolve them on first use, without locking. Concurrent first calls may each resolve
     * them, and they store the same Class.
     */
    static Class diagramControllerClass;
    /**
     * These fields cache the classes registered in classesByName. Unlike the first group, they are
     * not declared in registration order.
     */
    static Class activityPaletteClass;
    static Class statePaletteClass;
    static Class useCasePaletteClass;
    static Class componentPaletteClass;
    static Class deploymentPaletteClass;    
    static Class collaborationPaneClass;
    static Class sequencePaneClass;
    static Class classDiagramClass;
    static Class freehandPaletteClass;
    static Class abstractDiagramClass;
}
