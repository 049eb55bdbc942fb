/*
 * Collects string constants that other code can share as property and element keys, and any class
 * implementing this interface reads them without qualification. Capitalised values such as
 * ModelElement or BooleanProperty sit beside camel-case ones such as parentId or modelType, and
 * every value is distinct.
 */
package app.ui;

/**
 * Names of the model properties.
 *
 */
public interface PropertyNames {
  public static final String VERSION = "version";
  public static final String TO_ELEMENT_ID = "toElementId";
  public static final String SIMPLE_RELATIONSHIP = "SimpleRelationship";
  public static final String META_MODEL_ELEMENT_PROPERTY = "MetaModelElementProperty";
  public static final String TEXT_META_MODEL_ELEMENT_PROPERTY = "TextMetaModelElementProperty";
  public static final String META_MODEL_ELEMENT_COLLECTION_PROPERTY = "MetaModelElementCollectionProperty";
  public static final String COMPOSITE_META_MODEL_ELEMENT_PROPERTY = "CompositeMetaModelElementProperty";
  public static final String COMPOSITE_META_MODEL_ELEMENT_COLLECTION_PROPERTY = "CompositeMetaModelElementCollectionProperty";
  public static final String MODEL_PROPERTIES = "ModelProperties";
  public static final String MODEL_EDITABLE = "modelEditable";
  public static final String MODEL_TYPE = "modelType";
  /**
   * Differs from VALUE_PROPERTY only in letter case, so a case-sensitive equals keeps the two keys
   * apart.
   */
  public static final String VALUE = "value";
  /**
   * END_RELATIONSHIP and RELATIONSHIP_END reverse the word order, EndRelationship versus
   * RelationshipEnd, and are separate keys.
   */
  public static final String END_RELATIONSHIP = "EndRelationship";
  public static final String RELATIONSHIP_END = "RelationshipEnd";
  public static final String TO_END_ID = "toEndId";
  public static final String FROM_END_ID = "fromEndId";
  public static final String FROM_ELEMENT_ID = "fromElementId";
  public static final String META_MODEL_ELEMENT = "MetaModelElement";
  public static final String META_MODEL_ELEMENT_ID = "metaModelElementId";
  /**
   * A bare id, while the other id keys such as sourceId or parentId carry a prefix.
   */
  public static final String ID = "id";
  public static final String TEXT = "text";
  public static final String STRING_SELECTION_PROPERTY = "StringSelectionProperty";
  public static final String INT_PROPERTY = "IntProperty";
  public static final String STEREOTYPE_PROPERTY = "StereotypeProperty";
  public static final String STRING_PROPERTY = "StringProperty";
  public static final String BOOLEAN_PROPERTY = "BooleanProperty";
  /**
   * Capitalised Value; compare VALUE for the lower-case key.
   */
  public static final String VALUE_PROPERTY = "Value";
  public static final String VP_MODEL = "VPModel";
  public static final String MASTER_MODEL_VIEW_ID = "masterModelViewId";
  public static final String SOURCE_ID = "sourceId";
  public static final String NAME = "name";
  public static final String MODEL_ELEMENT = "ModelElement";
  public static final String MODEL_SOURCE = "ModelSource";
  public static final String PARENT_ID = "parentId";
  public static final String SOURCE_TYPE = "sourceType";
}
