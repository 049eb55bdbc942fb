/*
 * Shared constants: string keys naming diagram display options, such as whether super classes,
 * clients or attribute types are shown, and boolean and int constants listed beside them. Being
 * interface constants, each is inlined into the classes that read it, so a changed value takes
 * effect there only after they are recompiled.
 */
package app.ui;

public interface DiagramOptionKeys {
    public static final String SHOW_SUPER_CLASSES = "ShowSuperClasses";
    public static final String SHOW_NAVIGABLE_CLASSES = "ShowNavigableClasses";
    public static final int DEFAULT_MODE = 0;
    public static final String SHOW_CONTAINERS = "ShowContainers";
    public static final boolean OPTION_E = true;
    public static final String SHOW_OPERATION_TYPE = "ShowOperationType";
    public static final boolean OPTION_G = false;
    public static final String SHOW_SUB_CLASSES = "ShowSubClasses";
    public static final boolean OPTION_I = false;
    public static final boolean OPTION_J = false;
    public static final boolean OPTION_K = true;
    /**
     * The value starts with a lowercase letter, unlike the other keys, so any exact-match lookup
     * must use it spelled this way.
     */
    public static final String SHOW_RESIDENTS = "showResidents";
    public static final String SHOW_SUPPLIERS = "ShowSuppliers";
    public static final boolean OPTION_N = true;
    public static final String SHOW_CLIENTS = "ShowClients";
    public static final String SHOW_PARAMETERS_SIGNATURES = "ShowParametersSignatures";
    public static final String SHOW_CONTAINMENTS_CONNECTORS = "ShowContainmentsConnectors";
    public static final boolean OPTION_R = false;
    public static final boolean OPTION_S = false;
    public static final String FORM_DIAGRAM = "FormDiagram";
    public static final String SHOW_INIT_VALUES = "ShowInitValues";
    public static final boolean OPTION_V = false;
    public static final String SHOW_ATTRIBUTES_TYPE = "ShowAttributesType";
    public static final boolean OPTION_X = false;
    public static final int DEFAULT_COUNT = 0;
    public static final boolean OPTION_Z = true;
    public static final String SHOW_NON_NAVIGABLE_CLASSES = "ShowNonNavigableClasses";
}
