/*
 * Resolves XMI metamodel element names to loader classes and hands out a fresh loader object per
 * request. The static initializer loads each loader class through loadClass, caches it in a
 * matching static Class field and stores it in classByName under its dotted metamodel name.
 * Callers reach the shared object through getInstance. They use isKnown to test a name, and
 * createMetaElement or createCustom to build a loader by reflection from classByName or registry.
 * Both create methods turn every caught exception into null, so callers test the result for null
 * rather than catching.
 */
package app.ui;

import java.util.Hashtable;

/**
 * Singleton mapping XMI metamodel element names, such as "Foundation.Core.Class", to loader
 * classes. A new instance is created for each element read.
 */
public class UmlMetaClassFactory {
    /**
     * Each static Class field caches the loader class for one metamodel name. For example,
     * componentClass holds the class stored under "Foundation.Core.Component". These fields stay
     * null until the static block assigns them.
     */
    static Class componentClass;
    static Class operationClass;
    static Class actorClass;
    static Class transitionClass;
    /**
     * Separate table read only by createCustom. isKnown does not consult it.
     */
    private static Hashtable registry = new Hashtable();
    static Class diagramElementClass;
    static Class associationClass;
    static Class interfaceClass;
    static Class dataTypeClass;
    static Class useCaseClass;
    static Class compositeStateClass;
    static Class dependencyClass;
    static Class partitionClass;
    static Class classifierRoleClass;
    static Class stereotypeClass;
    static Class messageClass;
    static Class subsystemClass;
    static Class parameterClass;
    static Class pseudostateClass;
    static Class packageClass;
    static Class actionStateClass;
    /**
     * The private constructor does nothing, so creating INSTANCE before the tables are filled is
     * harmless.
     */
    private static final UmlMetaClassFactory INSTANCE = new UmlMetaClassFactory();
    static Class attributeClass;
    /**
     * Must stay declared above the static block. Static initializers run in textual order, so
     * otherwise the block would put into a null table.
     */
    private static Hashtable classByName = new Hashtable();
    static Class taggedValueClass;
    static Class commentClass;
    static Class nodeClass;
    static Class classClass;
    static Class finalStateClass;
    static Class associationEndClass;
    static Class simpleStateClass;
    static Class diagramClass;
    static Class generalizationClass;

    static {
        // Every class is loaded eagerly here, and each null check loads it at most once. One
        // missing class throws NoClassDefFoundError and fails initialization of the whole factory.
        classByName.put("Foundation.Core.Class",
            ((classClass == null)
            ? (classClass = loadClass("app.ui.OwnedElementsNode"))
            : classClass));
        // Each entry follows the same pattern. The ternary loads the class only while its field is
        // still null, and passes the cached Class to put either way, so the field and the table
        // hold the same object.
        classByName.put("Foundation.Core.Attribute",
            ((attributeClass == null)
            ? (attributeClass = loadClass("app.ui.AttributeXmiReader"))
            : attributeClass));
        classByName.put("Foundation.Core.Operation",
            ((operationClass == null)
            ? (operationClass = loadClass("app.ui.OperationParameters"))
            : operationClass));
        classByName.put("Foundation.Core.DataType",
            ((dataTypeClass == null)
            ? (dataTypeClass = loadClass("app.ui.NullObserver"))
            : dataTypeClass));
        classByName.put("Foundation.Core.Parameter",
            ((parameterClass == null)
            ? (parameterClass = loadClass("app.ui.ParameterHandler"))
            : parameterClass));
        classByName.put("Foundation.Core.Association",
            ((associationClass == null)
            ? (associationClass = loadClass("app.ui.AssociationConnector2"))
            : associationClass));
        classByName.put("Foundation.Core.AssociationEnd",
            ((associationEndClass == null)
            ? (associationEndClass = loadClass("app.ui.AssociationEndHandler"))
            : associationEndClass));
        classByName.put("Foundation.Core.Generalization",
            ((generalizationClass == null)
            ? (generalizationClass = loadClass("app.ui.ConnectorElement"))
            : generalizationClass));
        classByName.put("Foundation.Core.Dependency",
            ((dependencyClass == null)
            ? (dependencyClass = loadClass("app.ui.DependencyStereotype"))
            : dependencyClass));
        classByName.put("Model_Management.Package",
            ((packageClass == null)
            ? (packageClass = loadClass("app.ui.PackageLayout"))
            : packageClass));
        classByName.put("Foundation.Core.Comment",
            ((commentClass == null)
            ? (commentClass = loadClass("app.ui.NoteLabel"))
            : commentClass));
        classByName.put("Foundation.Core.Interface",
            ((interfaceClass == null)
            ? (interfaceClass = loadClass("app.ui.ShapeNodeDiagram"))
            : interfaceClass));
        classByName.put("Behavioral_Elements.Use_Cases.Actor",
            ((actorClass == null)
            ? (actorClass = loadClass("app.ui.ReferenceElementPanel"))
            : actorClass));
        classByName.put("Behavioral_Elements.Use_Cases.UseCase",
            ((useCaseClass == null)
            ? (useCaseClass = loadClass("app.ui.UseCaseElement"))
            : useCaseClass));
        classByName.put("Foundation.Extension_Mechanisms.Stereotype",
            ((stereotypeClass == null)
            ? (stereotypeClass = loadClass("app.ui.DefaultModelView2"))
            : stereotypeClass));
        // The key is one string literal split across lines. Lookups must use the full dotted name
        // exactly, with no added whitespace.
        classByName.put(
            "Behavioral_Elements.State_Machines.Pseudostate",
            ((pseudostateClass == null)
            ? (pseudostateClass = loadClass("app.ui.PseudostateDiagramElement"))
            : pseudostateClass));
        classByName.put("Behavioral_Elements.State_Machines.CompositeState",
            ((compositeStateClass == null)
            ? (compositeStateClass = loadClass("app.ui.CompositeStateView"))
            : compositeStateClass));
        classByName.put("Behavioral_Elements.State_Machines.FinalState",
            ((finalStateClass == null)
            ? (finalStateClass = loadClass("app.ui.CollaborationLinkDefaults"))
            : finalStateClass));
        classByName.put("Behavioral_Elements.Activity_Graphs.ActionState",
            ((actionStateClass == null)
            ? (actionStateClass = loadClass("app.ui.ActionStateCreator2"))
            : actionStateClass));
        classByName.put("Behavioral_Elements.State_Machines.Transition",
            ((transitionClass == null)
            ? (transitionClass = loadClass("app.ui.DefaultUiModel"))
            : transitionClass));
        classByName.put("Behavioral_Elements.Activity_Graphs.Partition",
            ((partitionClass == null)
            ? (partitionClass = loadClass("app.ui.RefreshingView"))
            : partitionClass));
        classByName.put("Behavioral_Elements.State_Machines.SimpleState",
            ((simpleStateClass == null)
            ? (simpleStateClass = loadClass("app.ui.StateDiagramAction"))
            : simpleStateClass));
        classByName.put("Foundation.Extension_Mechanisms.TaggedValue",
            ((taggedValueClass == null)
            ? (taggedValueClass = loadClass("app.ui.TaggedValueHandler"))
            : taggedValueClass));
        classByName.put("Behavioral_Elements.Collaborations.ClassifierRole",
            ((classifierRoleClass == null)
            ? (classifierRoleClass = loadClass(
                "app.ui.SequenceElementInfo"))
            : classifierRoleClass));
        classByName.put("Behavioral_Elements.Collaborations.Message",
            ((messageClass == null)
            ? (messageClass = loadClass("app.ui.SequenceMessage"))
            : messageClass));
        classByName.put("Foundation.Core.Component",
            ((componentClass == null)
            ? (componentClass = loadClass("app.ui.InterfaceRefCollector"))
            : componentClass));
        classByName.put("Foundation.Core.Node",
            ((nodeClass == null)
            ? (nodeClass = loadClass("app.ui.DefaultEditorPanel"))
            : nodeClass));
        classByName.put("Model_Management.Subsystem",
            ((subsystemClass == null)
            ? (subsystemClass = loadClass("app.ui.OwnedElementsHandler"))
            : subsystemClass));
        classByName.put("Diagramming.Diagram",
            ((diagramClass == null)
            ? (diagramClass = loadClass("app.ui.DiagramXmiReader"))
            : diagramClass));
        // Keys must stay distinct, because a second put with an existing key replaces the earlier
        // class without warning. Only the last class listed under a name would then be returned.
        classByName.put("Diagramming.DiagramElement",
            ((diagramElementClass == null)
            ? (diagramElementClass = loadClass("app.ui.XmiElementReader"))
            : diagramElementClass));
    }

    /**
     * Because this constructor is private, INSTANCE is the only object this class creates of
     * itself.
     */
    private UmlMetaClassFactory() {
    }

    /**
     * Checks only the built-in table. A null name throws NullPointerException because Hashtable
     * rejects null keys.
     */
    public boolean isKnown(String elementName) {
        // Matching is exact and case-sensitive. "Foundation.Core.Class" is known, while
        // "foundation.core.class" or the same name with a trailing space is not.
        return (classByName.containsKey(elementName));
    }

    /**
     * Returns a new instance on each call. Unknown or null names give null. So do classes that
     * cannot be instantiated or are not XmiDiagramElementLoader, and those failures are logged.
     */
    public XmiDiagramElementLoader createMetaElement(String elementName) {
        try {
            // Hashtable.get rejects a null key with NullPointerException. The catch below logs it
            // and returns null.
            Class elementClass = (Class) classByName.get(elementName);

            if (elementClass == null) {
                // An unknown name returns here silently, without the log entry that instantiation
                // failures produce.
                return null;
            }

            // Class.newInstance needs an accessible no-argument constructor. The cast runs only
            // after construction, so a constructor's side effects happen even when the new object
            // is not a loader.
            return (XmiDiagramElementLoader) elementClass.newInstance();
        } catch (final Exception e) {
            // Only Exception subclasses are caught, so an Error raised while building the loader
            // still propagates to the caller.
            Log.logStackTraceDebug(e);

            return null;
        }
    }

    /**
     * Same contract as createMetaElement, but the lookup goes to the custom registry.
     */
    public XmiDiagramElementLoader createCustom(String elementName) {
        try {
            // A null name throws here as well, and the catch turns it into the same logged null as
            // in createMetaElement.
            Class elementClass = (Class) registry.get(elementName);

            if (elementClass == null) {
                return null;
            }

            return (XmiDiagramElementLoader) elementClass.newInstance();
        } catch (final Exception e) {
            Log.logStackTraceDebug(e);

            return null;
        }
    }

    /**
     * Converts the checked exception into an error so it can be thrown from the static
     * initializer.
     */
    static Class loadClass(String className) {
        try {
            // Class.forName uses this class's loader and also initializes the named class. Each
            // loader's static initializers therefore run while this factory is still initializing.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Only the message is carried over, not the original exception. Thrown from the static
            // block, this error reaches the first user of the class wrapped in
            // ExceptionInInitializerError, and later uses of the class get NoClassDefFoundError.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    public static UmlMetaClassFactory getInstance() {
        // The first call triggers class initialization, which fills classByName before INSTANCE is
        // returned. The JVM runs that initialization once, even when several threads call at the
        // same time.
        return INSTANCE;
    }
}
