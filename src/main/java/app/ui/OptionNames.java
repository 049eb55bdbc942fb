/*
 * Defines fifteen string constants that name options; each value is the readable option text. The
 * text does not always follow from the field name: REVERSE_CODE_ATTRIBUTE holds "Reverse code
 * attribute to". Callers should therefore use the constant rather than a spelling built from the
 * name. As interface fields the constants are implicitly public static final.
 */
package app.ui;

public interface OptionNames {

	public static final String GENERAL_IMPORT = "General import";
	public static final String NET_BEANS_INTEGRATION = "Net Beans Integration";
	public static final String REVERSE_CODE_ATTRIBUTE = "Reverse code attribute to";
	public static final String UNNAMED_OPERATION_RETURN_TYPE = "Unnamed operation return type";
	public static final String UNNAMED_ATTRIBUTE_TYPE = "Unnamed attribute type";
	public static final String GENERATE_ASSOCIATION = "Generate association";
	public static final String ECLIPSE_INTEGRATION = "Eclipse Integration";
	public static final String JBUILDER_INTEGRATION = "JBuilder Integration";
	public static final String UNNAMED_PARAMETER_TYPE = "Unnamed parameter type";
	public static final String REVERSE_BEFORE_GENERATE = "Reverse before generate";
	public static final String VISUAL_STUDIO_INTEGRATION = "Visual Studio Integration";
	public static final String UPDATE_MODEL_AFTER_SOURCE_CHANGE = "Update model after source change";
	public static final String UNNAMED_ELEMENT_NAME = "Unnamed element name";
	public static final String REMOVE_MODEL_ACCORDING_TO_CODE = "Remove model according to code";
	public static final String DELETION_OF_MODEL = "Deletion of model";
}
