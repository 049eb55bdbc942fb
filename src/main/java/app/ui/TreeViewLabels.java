/*
 * String constants for the tree views: keys, view and option names, a no-model label, and
 * separators and parentheses for composing display text. Spellings are used exactly as given, so a
 * value should change only together with every place that reads it.
 */
package app.ui;

public interface TreeViewLabels {
    public static final String VALUE_KEY = "value";
    public static final String FILTERED_MODEL_TYPES_KEY = "FilteredModelTypes";
    public static final String SHOW_DATA_TYPES_KEY = "ShowDataTypes";
    public static final String ARROW_SEPARATOR = " -> ";
    public static final String STEREOTYPES_TREE_VIEW = "StereotypesTreeView";
    public static final String FILTERED_MODEL = "FileteredModel";
    public static final String CLOSE_PAREN = ")";
    public static final String SORTING = "Sorting";
    public static final String TREE_OPTIONS = "VPUMLTreeOptions";
    public static final String MODEL_TYPE_NAME_KEY = "modelTypeName";
    public static final String CLASS_BROWSER_VIEW = "ClassBrowserView";
    public static final String NO_MODEL = "No Model";
    public static final String DIAGRAM_VIEW = "DiagramView";
    public static final String OPEN_PAREN = "(";
    public static final String MODEL_TREE_VIEW = "ModelTreeView";
    public static final String COLON_SEPARATOR = " : ";
}
