/*
 * Singleton that maps a diagram name to a class through three tables and builds a fresh node from
 * that class by reflection. The constructor fills each table with the same two names.
 * createDiagramElement picks a table from which revision arguments are non-null and calls that
 * class's no-argument constructor. The Class objects are resolved into static fields only while
 * still null, so later factories reuse them.
 */
package app.ui;

import java.util.Hashtable;

public class DiagramFactory {
    private Hashtable diagramsByName = new Hashtable<>();
    private Hashtable diagramClassesByName = new Hashtable<>();
    private Hashtable diagramNameToSequenceClass = new Hashtable<>();
    private static DiagramFactory instance = null;

    /**
     * The method names cross over: registerDiagramClass fills diagramsByName, and registerDiagram
     * fills diagramClassesByName.
     */
    private void registerDefaults() {
        if (noOpActionClass == null) {
            noOpActionClass = classForName("app.ui.UseCaseSequenceNoOp");
        }
        registerDiagramClass("UseCaseToSequenceDiagram", noOpActionClass);
        if (executeCommandClass == null) {
            executeCommandClass = classForName("app.ui.ExecuteCommand");
        }
        registerDiagramClass("FlowOfEventToSequenceMessage", executeCommandClass);
        if (sequenceConversionClass == null) {
            sequenceConversionClass = classForName("app.ui.SequenceConversionAction");
        }
        registerDiagram("UseCaseToSequenceDiagram", sequenceConversionClass);
        if (collaborationPartsClass == null) {
            collaborationPartsClass = classForName("app.ui.CollaborationPartsTransform");
        }
        registerDiagram("FlowOfEventToSequenceMessage", collaborationPartsClass);
        if (sequenceDiagramCreatorClass == null) {
            sequenceDiagramCreatorClass = classForName("app.ui.SequenceDiagramCreator");
        }
        registerSequenceClass("UseCaseToSequenceDiagram", sequenceDiagramCreatorClass);
        if (sequenceMessageActionClass == null) {
            sequenceMessageActionClass = classForName("app.ui.SequenceMessageAction");
        }
        registerSequenceClass("FlowOfEventToSequenceMessage", sequenceMessageActionClass);
    }

    private DiagramFactory() {
        registerDefaults();
    }

    /**
     * Built on the first call. A registration failure propagates out and leaves instance null, so
     * the next call tries again.
     */
    public static DiagramFactory getInstance() {
        if (instance == null) {
            instance = new DiagramFactory();
        }
        return instance;
    }

    /**
     * Both revisions non-null selects diagramClassesByName, only preRev selects
     * diagramNameToSequenceClass, and only postRev selects diagramsByName. Both null, a null
     * diagram or an unregistered name returns null. For example, both set with
     * "UseCaseToSequenceDiagram" builds SequenceConversionAction.
     */
    public AbstractNode createDiagramElement(String preRev, String postRev, String diagram) {
        if (diagram != null) {
            Class cls = null;
            if (preRev != null) {
                if (postRev != null) {
                    cls = (Class)diagramClassesByName.get(diagram);
                }
                else {
                    cls = (Class)diagramNameToSequenceClass.get(diagram);
                }
            }
            else if (postRev != null) {
                cls = (Class)diagramsByName.get(diagram);
            }
            if (cls != null) {
                // Constructor exceptions, and a class that is not an AbstractNode, are logged and
                // give null.
                try {
                    return (AbstractNode)cls.newInstance();
                } catch (Exception e) {
                    Log.logThrowableError(e);
                }
            }
        }
        return null;
    }
    
    private void registerDiagramClass(String name, Class theClass) {
        diagramsByName.put(name, theClass);
    }
    
    private void registerDiagram(String p, Class c) {
        diagramClassesByName.put(p, c);
    }
    
    private void registerSequenceClass(String key, Class c) {
        diagramNameToSequenceClass.put(key, c);
    }
    
    /**
     * Turns a missing class into NoClassDefFoundError, which is an Error, so it escapes
     * registerDefaults and the constructor.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    static Class noOpActionClass;
    static Class executeCommandClass;
    static Class sequenceConversionClass;
    static Class collaborationPartsClass;
    static Class sequenceDiagramCreatorClass;
    static Class sequenceMessageActionClass;
}
