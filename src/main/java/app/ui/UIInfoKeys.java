/*
 * Shared string keys for building editor UI from metadata: element tag names for the kinds of UI
 * info, plus the attribute names read from them. Matches are exact strings, so case matters.
 */
package app.ui;

public interface UIInfoKeys {
	// tag names for UI info elements
	public static final String META_MODEL_ELEMENT_UI_INFO         = "MetaModelElementUIInfo";
	/**
	 * Tag names for pages, single properties, collection properties and children containers of a
	 * meta model element.
	 */
	public static final String META_MODEL_ELEMENT_UI_PAGE_INFO    = "MetaModelElementUIPageInfo";
	public static final String META_MODEL_ELEMENT_PROPERTY_UI_INFO    = "MetaModelElementPropertyUIInfo";
	public static final String META_MODEL_ELEMENT_COLLECTION_PROPERTY_UI_INFO = "MetaModelElementCollectionPropertyUIInfo";
	public static final String META_MODEL_ELEMENT_CHILDREN_CONTAINER_UI_INFO = "MetaModelElementChildrenContainerUIInfo";
	public static final String COMPOSITE_META_MODEL_ELEMENT_COLLECTION_PROPERTY_UI_INFO = "CompositeMetaModelElementCollectionPropertyUIInfo";	
	public static final String COMPOSITE_META_MODEL_ELEMENT_PROPERTY_UI_INFO = "CompositeMetaModelElementPropertyUIInfo";
	/**
	 * Tag names for simple and end relationship properties and for a vertical flow layout.
	 */
	public static final String SIMPLE_RELATIONSHIP_PROPERTY_UI_INFO = "SimpleRelationshipPropertyUIInfo";
	public static final String END_RELATIONSHIP_PROPERTY_UI_INFO = "EndRelationshipPropertyUIInfo";
	public static final String VERTICAL_FLOW_CONSTRAINTS = "VerticalFlowConstraints";
	/**
	 * Tag names that choose the editor for string, string selection, int and boolean properties
	 * and for use-case extension points.
	 */
	public static final String STRING_PROPERTY_UI_INFO = "StringPropertyUIInfo";
    public static final String STRING_SELECTION_PROPERTY_UI_INFO = "StringSelectionPropertyUIInfo";
	public static final String INT_PROPERTY_UI_INFO = "IntPropertyUIInfo";
	public static final String BOOLEAN_PROPERTY_UI_INFO = "BooleanPropertyUIInfo";
	public static final String USE_CASE_EXTENSION_POINT_UI_INFO = "UseCaseExtensionPointUIInfo";

	/**
	 * Tag names for grid bag layout data, the model type and relationship UI info.
	 */
	public static final String GRID_BAG_CONSTRAINTS = "GridBagConstraints";
	public static final String MODEL_TYPE_CLASS = "ModelType";
	public static final String META_MODEL_ELEMENT_RELATIONSHIP_UI_INFO = "ModelElementRelationshipUIInfo";

	public static final String ALLOW_MODEL_TYPES     = "AllowModelTypes";

	public static final String COMPONENT_GROUP = "ComponentGroup";

	/**
	 * Lower-case attribute names, unlike the capitalized tag names above.
	 */
	public static final String MULTILINE      = "multiline";
	
	/**
	 * Attribute names for the widget kind, model type, value, label width, title, caption and add
	 * or remove permissions.
	 */
	public static final String WIDGET        = "widget";
	public static final String MODEL_TYPE    = "modelType";
	public static final String VALUE         = "value";
	public static final String LABEL_WIDTH   = "labelWidth";
	public static final String TITLE         = "title";
	public static final String CAPTION       = "caption";
	public static final String ALLOW_ADD     = "allowAdd";
	public static final String ALLOW_REMOVE  = "allowRemove";
	/**
	 * These keys mirror the GridBagConstraints fields anchor, fill, gridwidth, gridheight, gridx,
	 * gridy, weightx, weighty, ipadx and ipady, but "Insets" is capitalized.
	 */
	public static final String INSETS        = "Insets";
	public static final String ANCHOR        = "anchor";
	public static final String FILL          = "fill";
	public static final String GRIDWIDTH     = "gridwidth";
	public static final String GRIDHEIGHT    = "gridheight";
	public static final String GRIDX         = "gridx";
	public static final String GRIDY         = "gridy";
	public static final String WEIGHTX       = "weightx";
	public static final String WEIGHTY       = "weighty";
	public static final String IPADX         = "ipadx";
	public static final String IPADY         = "ipady";
    /**
     * Extra sizing options: a preferred height and a bottom padding switch.
     */
    public static final String PREFERRED_HEIGHT = "preferredHeight";
	public static final String USE_BOTTOM_PADDING = "useBottomPadding";
	/**
	 * Edge names matching the fields of java.awt.Insets.
	 */
	public static final  String TOP    = "top";
	public static final  String LEFT   = "left";
	public static final  String BOTTOM = "bottom";
	public static final  String RIGHT  = "right";
	/**
	 * Column key is capitalized; index, name, height and width are lower case.
	 */
	public static final  String COLUMN = "Column";
	public static final  String INDEX =  "index";
	public static final  String NAME   = "name";
	public static final  String HEIGHT = "height";
	public static final  String WIDTH  = "width";


}
