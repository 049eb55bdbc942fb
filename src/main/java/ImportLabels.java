/**
 * Display captions for configuration settings. Each of the fifteen constants is named after a key
 * in ConfigKeys with a _LABEL suffix and holds readable wording for that key. As interface fields
 * they are implicitly public, static and final, and are inlined into code that reads them.
 */
public interface ImportLabels {
  String GENERAL_IMPORT_LABEL = "General import";
  String NET_BEANS_INTEGRATION_LABEL = "Net Beans Integration";
  String REVERSE_CODE_ATTRIBUTE_TO_LABEL = "Reverse code attribute to";
  String UNNAMED_OPERATION_RETURN_TYPE_LABEL = "Unnamed operation return type";
  String UNNAMED_ATTRIBUTE_TYPE_LABEL = "Unnamed attribute type";
  String GENERATE_ASSOCIATION_LABEL = "Generate association";
  String ECLIPSE_INTEGRATION_LABEL = "Eclipse Integration";
  String JBUILDER_INTEGRATION_LABEL = "JBuilder Integration";
  String UNNAMED_PARAMETER_TYPE_LABEL = "Unnamed parameter type";
  String REVERSE_BEFORE_GENERATE_LABEL = "Reverse before generate";
  String VISUAL_STUDIO_INTEGRATION_LABEL = "Visual Studio Integration";
  String UPDATE_MODEL_AFTER_SOURCE_CHANGE_LABEL = "Update model after source change";
  String UNNAMED_ELEMENT_NAME_LABEL = "Unnamed element name";
  String REMOVE_MODEL_ACCORDING_TO_CODE_LABEL = "Remove model according to code";
  String DELETION_OF_MODEL_LABEL = "Deletion of model";
}
