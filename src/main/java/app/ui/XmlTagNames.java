/*
 * Shared constants: a comma separator, tag names for responsibility, description, superclass,
 * subclass and attribute rows, blocks and labels, and a two-character array given as numeric
 * codes. Classes that implement the interface can use these names without qualification.
 */
package app.ui;

public interface XmlTagNames {
    /**
     * Interface fields are implicitly public static final, so each constant is shared and cannot
     * be reassigned.
     */
    char COMMA = ',';

    String RESPONSIBILITY_NAME = "responsibilityName";
    String RESPONSIBILITY_LABEL = "responsibilityLabel";
    String RESPONSIBILITIES_ROW_BLOCK = "responsibilitiesRowBlock";
    String RESPONSIBILITY_ROW = "responsibilityRow";
    String RESPONSIBILITY_COLLABORATOR = "responsibilityCollaborator";
    String RESPONSIBILITY_ROW_BLOCK_LABEL = "responsibilityRowBlockLabel";
    String DESCRIPTION = "description";
    String DESCRIPTION_ROW = "descriptionRow";
    String DESCRIPTION_ROW_BLOCK = "descriptionRowBlock";
    String DESCRIPTION_LABEL_ROW = "descriptionLabelRow";

    String SUPER_CLASSES = "superClasses";
    String SUPER_CLASS_ROW = "superClassRow";
    String SUB_CLASSES = "subClasses";
    String SUB_CLASS_ROW = "subClassRow";
    String ATTRIBUTES_ROW_BLOCK = "attributesRowBlock";
    String ATTRIBUTES_ROW_BLOCK_LABEL = "attributesRowBlockLabel";
    String ATTRIBUTE_ROW = "attributeRow";
    String ATTRIBUTE_DESCRIPTION = "attributeDescription";
    String ATTRIBUTE_NAME = "attributeName";
    String ATTRIBUTES_LABEL = "attributesLabel";

    char[] WHITESPACE_CHARS = { 0x20, 0x0A };
}
