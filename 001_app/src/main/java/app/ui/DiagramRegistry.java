package app.ui;

import java.lang.reflect.Constructor;
import java.util.Hashtable;

/**
 * Eagerly created singleton mapping a diagram type name to two classes. constructorsByName serves
 * createDiagramSequence and classesByName serves createDiagram. Each class needs a public
 * constructor taking (AbstractDiagram, DiagramController).
 */
public class DiagramRegistry {
    private Hashtable classesByName;
    private Hashtable constructorsByName = new Hashtable<>();
    private static DiagramRegistry instance = new DiagramRegistry();

    /**
     * This runs during static initialization through the instance field. A missing class throws
     * NoClassDefFoundError, so initialization of DiagramRegistry fails.
     */
    private DiagramRegistry() {
        classesByName = new Hashtable<>();
        if (activityDiagramCtor == null) {
            activityDiagramCtor = classForName("v.C08686");
        }
        registerConstructor("ActivityDiagram", activityDiagramCtor);
        
        if (classDiagramCtor == null) {
            classDiagramCtor = classForName("app.ui.ProjectInternalFrame");
        }
        registerConstructor("ClassDiagram", classDiagramCtor);
        
        if (collaborationDiagramCtor == null) {
            collaborationDiagramCtor = classForName("v.C01428");
        }
        registerConstructor("CollaborationDiagram", collaborationDiagramCtor);
        
        if (componentDiagramCtor == null) {
            componentDiagramCtor = classForName("v.C07229");
        }        
        registerConstructor("ComponentDiagram", componentDiagramCtor);
        
        if (deploymentDiagramCtor == null) {
            deploymentDiagramCtor = classForName("v.C00954");
        }
        registerConstructor("DeploymentDiagram", deploymentDiagramCtor);
       
        if (sequenceDiagramCtor == null) {
            sequenceDiagramCtor = classForName("v.C09967");
        }
        registerConstructor("SequenceDiagram", sequenceDiagramCtor);
       
        if (stateDiagramCtor == null) {
            stateDiagramCtor = classForName("v.C09227");
        }
        registerConstructor("StateDiagram", stateDiagramCtor);
        
        if (useCaseDiagramCtor == null) {
            useCaseDiagramCtor = classForName("v.C02383");
        }
        registerConstructor("UseCaseDiagram", useCaseDiagramCtor);
       
        if (textualAnalysisCtor == null) {
            textualAnalysisCtor = classForName("v.C08282");
        }
        registerConstructor("TextualAnalysis", textualAnalysisCtor);
        
        if (freehandDiagramCtor == null) {
            freehandDiagramCtor = classForName("v.C00427");
        }
        registerConstructor("FreehandDiagram", freehandDiagramCtor);
        
        if (crcCardDiagramCtor == null) {
            crcCardDiagramCtor = classForName("v.C10361");
        }
        registerConstructor("CRCCardDiagram", crcCardDiagramCtor);

        
        // Second table. Keys must match those above for a type to work with both factory methods.
        // TextualAnalysis and CRCCardDiagram appear only in the first table, so createDiagram
        // returns null for them.
        if (activityPaletteClass == null) {
            activityPaletteClass = classForName("v.C06349");
        }
        registerClass("ActivityDiagram", activityPaletteClass);
        
        if (classDiagramClass == null) {
            classDiagramClass = classForName("app.ui.DiagramPanel6");
        }
        registerClass("ClassDiagram", classDiagramClass);
       
        if (collaborationPaneClass == null) {
            collaborationPaneClass = classForName("v.C08147");
        }
        registerClass("CollaborationDiagram", collaborationPaneClass);
       
        if (componentPaletteClass == null) {
            componentPaletteClass = classForName("v.C02064");
        }
        registerClass("ComponentDiagram", componentPaletteClass);
       
        if (deploymentPaletteClass == null) {
            deploymentPaletteClass = classForName("v.C01443");
        }
        registerClass("DeploymentDiagram", deploymentPaletteClass);
       
        if (sequencePaneClass == null) {
            sequencePaneClass = classForName("v.C07774");
        }
        registerClass("SequenceDiagram", sequencePaneClass);
       
        if (statePaletteClass == null) {
            statePaletteClass = classForName("v.C03584");
        }
        registerClass("StateDiagram", statePaletteClass);
       
        if (useCasePaletteClass == null) {
            useCasePaletteClass = classForName("v.C04101");
        }
        registerClass("UseCaseDiagram", useCasePaletteClass);
       
        if (freehandPaletteClass == null) {
            freehandPaletteClass = classForName("v.C07926");
        }
        registerClass("FreehandDiagram", freehandPaletteClass);
    }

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
            String key = def.getTypeName();
            Class cls = (Class)classesByName.get(key);
            // The parameter classes are resolved on first use and cached in static fields shared
            // with createDiagramSequence.
            if (abstractDiagramClass == null) {
                abstractDiagramClass = classForName("app.ui.AbstractDiagram");
            }
            
            if (diagramControllerClass == null) {
                diagramControllerClass = classForName("app.ui.DiagramController");
            }
            
            Constructor ctor = cls.getConstructor(new Class[] {abstractDiagramClass, diagramControllerClass});
            Object[] args = new Object[] {def, owner};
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
            Class cls = (Class)constructorsByName.get(data.getTypeName());
            if (abstractDiagramClass == null) {
                abstractDiagramClass = classForName("app.ui.AbstractDiagram");
            }
           
            if (diagramControllerClass == null) {
                diagramControllerClass = classForName("app.ui.DiagramController");
            }
            Constructor ctor = cls.getConstructor(new Class[] {abstractDiagramClass, diagramControllerClass});
            Object[] args = new Object[] {data, owner};
            result = (ManagedInternalFrame)(Object)ctor.newInstance(args);                 
           
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }        
        return result;
    }
    
    /**
     * Turns the checked ClassNotFoundException into an Error, so callers need no throws clause.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    public static DiagramRegistry getInstance() {
        return instance;
    }
    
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
    static Class diagramControllerClass;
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
