package app.ui;

import java.util.Hashtable;

/**
 * Singleton mapping XMI metamodel element names, such as "Foundation.Core.Class", to loader
 * classes. A new instance is created for each element read.
 */
public class UmlMetaClassFactory {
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
            ? (classClass = loadClass("v.C07232"))
            : classClass));
        classByName.put("Foundation.Core.Attribute",
            ((attributeClass == null)
            ? (attributeClass = loadClass("v.C09486"))
            : attributeClass));
        classByName.put("Foundation.Core.Operation",
            ((operationClass == null)
            ? (operationClass = loadClass("v.C01421"))
            : operationClass));
        classByName.put("Foundation.Core.DataType",
            ((dataTypeClass == null)
            ? (dataTypeClass = loadClass("v.C03684"))
            : dataTypeClass));
        classByName.put("Foundation.Core.Parameter",
            ((parameterClass == null)
            ? (parameterClass = loadClass("v.C10201"))
            : parameterClass));
        classByName.put("Foundation.Core.Association",
            ((associationClass == null)
            ? (associationClass = loadClass("v.C07500"))
            : associationClass));
        classByName.put("Foundation.Core.AssociationEnd",
            ((associationEndClass == null)
            ? (associationEndClass = loadClass("v.C03662"))
            : associationEndClass));
        classByName.put("Foundation.Core.Generalization",
            ((generalizationClass == null)
            ? (generalizationClass = loadClass("v.C08980"))
            : generalizationClass));
        classByName.put("Foundation.Core.Dependency",
            ((dependencyClass == null)
            ? (dependencyClass = loadClass("v.C01508"))
            : dependencyClass));
        classByName.put("Model_Management.Package",
            ((packageClass == null)
            ? (packageClass = loadClass("v.C04719"))
            : packageClass));
        classByName.put("Foundation.Core.Comment",
            ((commentClass == null)
            ? (commentClass = loadClass("v.C09684"))
            : commentClass));
        classByName.put("Foundation.Core.Interface",
            ((interfaceClass == null)
            ? (interfaceClass = loadClass("v.C08945"))
            : interfaceClass));
        classByName.put("Behavioral_Elements.Use_Cases.Actor",
            ((actorClass == null)
            ? (actorClass = loadClass("v.C07701"))
            : actorClass));
        classByName.put("Behavioral_Elements.Use_Cases.UseCase",
            ((useCaseClass == null)
            ? (useCaseClass = loadClass("v.C05554"))
            : useCaseClass));
        classByName.put("Foundation.Extension_Mechanisms.Stereotype",
            ((stereotypeClass == null)
            ? (stereotypeClass = loadClass("v.C04874"))
            : stereotypeClass));
        classByName.put(
            "Behavioral_Elements.State_Machines.Pseudostate",
            ((pseudostateClass == null)
            ? (pseudostateClass = loadClass("v.C07784"))
            : pseudostateClass));
        classByName.put("Behavioral_Elements.State_Machines.CompositeState",
            ((compositeStateClass == null)
            ? (compositeStateClass = loadClass("v.C09961"))
            : compositeStateClass));
        classByName.put("Behavioral_Elements.State_Machines.FinalState",
            ((finalStateClass == null)
            ? (finalStateClass = loadClass("v.C07643"))
            : finalStateClass));
        classByName.put("Behavioral_Elements.Activity_Graphs.ActionState",
            ((actionStateClass == null)
            ? (actionStateClass = loadClass("v.C08239"))
            : actionStateClass));
        classByName.put("Behavioral_Elements.State_Machines.Transition",
            ((transitionClass == null)
            ? (transitionClass = loadClass("v.C10175"))
            : transitionClass));
        classByName.put("Behavioral_Elements.Activity_Graphs.Partition",
            ((partitionClass == null)
            ? (partitionClass = loadClass("v.C08438"))
            : partitionClass));
        classByName.put("Behavioral_Elements.State_Machines.SimpleState",
            ((simpleStateClass == null)
            ? (simpleStateClass = loadClass("v.C07607"))
            : simpleStateClass));
        classByName.put("Foundation.Extension_Mechanisms.TaggedValue",
            ((taggedValueClass == null)
            ? (taggedValueClass = loadClass("v.C01507"))
            : taggedValueClass));
        classByName.put("Behavioral_Elements.Collaborations.ClassifierRole",
            ((classifierRoleClass == null)
            ? (classifierRoleClass = loadClass(
                "v.C10589"))
            : classifierRoleClass));
        classByName.put("Behavioral_Elements.Collaborations.Message",
            ((messageClass == null)
            ? (messageClass = loadClass("v.C01053"))
            : messageClass));
        classByName.put("Foundation.Core.Component",
            ((componentClass == null)
            ? (componentClass = loadClass("v.C03633"))
            : componentClass));
        classByName.put("Foundation.Core.Node",
            ((nodeClass == null)
            ? (nodeClass = loadClass("v.C02494"))
            : nodeClass));
        classByName.put("Model_Management.Subsystem",
            ((subsystemClass == null)
            ? (subsystemClass = loadClass("v.C07409"))
            : subsystemClass));
        classByName.put("Diagramming.Diagram",
            ((diagramClass == null)
            ? (diagramClass = loadClass("v.C00142"))
            : diagramClass));
        classByName.put("Diagramming.DiagramElement",
            ((diagramElementClass == null)
            ? (diagramElementClass = loadClass("v.C04501"))
            : diagramElementClass));
    }

    private UmlMetaClassFactory() {
    }

    /**
     * Checks only the built-in table. A null name throws NullPointerException because Hashtable
     * rejects null keys.
     */
    public boolean isKnown(String elementName) {
        return (classByName.containsKey(elementName));
    }

    /**
     * Returns a new instance on each call. Unknown or null names give null. So do classes that
     * cannot be instantiated or are not XmiDiagramElementLoader, and those failures are logged.
     */
    public XmiDiagramElementLoader createMetaElement(String elementName) {
        try {
            Class elementClass = (Class) classByName.get(elementName);

            if (elementClass == null) {
                return null;
            }

            XmiDiagramElementLoader xmiElement = (XmiDiagramElementLoader) elementClass.newInstance();

            return xmiElement;
        } catch (final Exception e) {
            Log.logStackTraceDebug(e);

            return null;
        }
    }

    /**
     * Same contract as createMetaElement, but the lookup goes to the custom registry.
     */
    public XmiDiagramElementLoader createCustom(String elementName) {
        try {
            Class elementClass = (Class) registry.get(elementName);

            if (elementClass == null) {
                return null;
            }

            XmiDiagramElementLoader xmiElement = (XmiDiagramElementLoader) elementClass.newInstance();

            return xmiElement;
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
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    public static UmlMetaClassFactory getInstance() {
        return INSTANCE;
    }
}
