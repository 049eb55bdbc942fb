/*
 * An interface of string keys for shape, connector and diagram properties. As interface fields
 * they are implicitly public, static and final. As compile-time constants, their values are copied
 * into each class that uses them, so changing a value needs those classes recompiled. Several
 * names share the same text, namely X and X_KEY, Y and Y_KEY, WIDTH and WIDTH_KEY, HEIGHT and
 * HEIGHT_KEY, and VISIBLE and VISIBLE_KEY, so either name of a pair matches the same key.
 */
package app.ui;

public interface ShapeModelConstants
{
    /**
     * Same text as X_KEY.
     */
    String X = "x";
    String FIT_TO_OPERATIONS = "fitToOperations";
    String META_MODEL_ELEMENT_ID = "metaModelElementId";
    String FROM_ACTIVATION_DATA_ID = "fromActivationDataId";
    String IS_CONNECT_TO_POINT = "isConnectToPoint";
    String Y_DIFF = "yDiff";
    String PARENT_ID = "parentId";
    String DIAGRAM_MODEL_ID = "diagramModelId";
    String REALIZATION_CAPTION_VISIBLE = "realizationCaptionVisible";
    /**
     * "Color1", "Color2" and "Color" are three distinct keys; matching by content is
     * case-sensitive, so capitalisation matters for every key here.
     */
    String COLOR1 = "Color1";
    String SEQUENCE_OBJECT_ID = "sequenceObjectId";
    String ATTRIBUTE_SORT_TYPE = "attributeSortType";
    String CAPTION = "Caption";
    /**
     * Same text as WIDTH_KEY.
     */
    String WIDTH = "width";
    String LINE_MODEL = "LineModel";
    String SPECIFICATION_ELEMENTS_VISIBLE = "specificationElementsVisible";
    String FROM_PIN_TYPE = "fromPinType";
    String IS_USE_FROM_SHAPE_CENTER = "isUseFromShapeCenter";
    /**
     * Each role-A key has a matching role-B key: ROLE_B_RECTANGLE, and HAS_ROLE_B_SHAPE for
     * HAS_ROLE_A_SHAPE.
     */
    String ROLE_A_RECTANGLE = "RoleARectangle";
    String ACTION_COMPARTMENT_VISIBLE = "actionCompartmentVisible";
    /**
     * FROM_SHAPE_X_DIFF, FROM_SHAPE_Y_DIFF, TO_SHAPE_X_DIFF and TO_SHAPE_Y_DIFF form from/to pairs
     * of x and y keys, separate from the plain "yDiff" key.
     */
    String FROM_SHAPE_X_DIFF = "fromShapeXDiff";
    String SIDE = "side";
    String SPEC_WIDTH = "specWidth";
    String FROM_SHAPE_Y_DIFF = "fromShapeYDiff";
    String ATTRIBUTES_COMPARTMENT_VISIBLE = "attributesCompartmentVisible";
    String FOREGROUND = "Foreground";
    String STROKE = "Stroke";
    /**
     * Pin keys also come in from/to pairs: FROM_PIN_RATIO with TO_PIN_RATIO, and FROM_PIN_TYPE
     * with TO_PIN_TYPE.
     */
    String FROM_PIN_RATIO = "fromPinRatio";
    String SHOW_EXTENSION_POINT = "showExtensionPoint";
    String CONNECTION_POINT_TYPE = "connectionPointType";
    String OPERATION_SORT_TYPE = "operationSortType";
    String SHOW_OPERATION_TYPE = "showOperationType";
    String SHAPE_DATA_ID = "shapeDataId";
    String TO_PIN_TYPE = "toPinType";
    String TYPE = "type";
    String Z_ORDER = "zOrder";
    String PARENT_CONNECTOR_HEADER_LENGTH = "parentConnectorHeaderLength";
    String Y = "y";
    String PARENT_CONNECTOR_LINE_LENGTH = "parentConnectorLineLength";
    /**
     * "Points" and "Point" differ only by the final s, so the two keys are easy to swap by
     * mistake.
     */
    String POINTS = "Points";
    /**
     * BLUE, GREEN and RED are lowercase, unlike the capitalised colour keys.
     */
    String BLUE = "blue";
    String FILL_COLOR = "FillColor";
    String SHOW_OPERATION_SIGNATURE = "showOperationSignature";
    String BACKGROUND = "Background";
    String TO_CONNECTOR_ID = "toConnectorId";
    String TO_SHAPE_X_DIFF = "toShapeXDiff";
    String FROM_CONNECTOR_ID = "fromConnectorId";
    String MASTER = "master";
    String HAS_ROLE_A_SHAPE = "hasRoleAShape";
    /**
     * "CRCCardRows" and "CRCCardRow" are distinct keys that differ only by the plural.
     */
    String CRC_CARD_ROWS = "CRCCardRows";
    String GREEN = "green";
    String FROM_SHAPE_ID = "fromShapeId";
    String POINT = "Point";
    String SPECIFICATION_CAPTION_VISIBLE = "specificationCaptionVisible";
    String TO_SHAPE_Y_DIFF = "toShapeYDiff";
    String SHOW_ATTRIBUTE_TYPE = "showAttributeType";
    String EVENT_COMPARTMENT_VISIBLE = "eventCompartmentVisible";
    /**
     * Same text as VISIBLE_KEY.
     */
    String VISIBLE = "visible";
    String DIAGRAM_ELEMENT_TYPE = "diagramElementType";
    String DASHES = "dashes";
    String ROW_HEIGHT = "rowHeight";
    String SHAPE_UI_MODEL = "ShapeUIModel";
    String GRADIENT_STYLE = "gradientStyle";
    String CRC_CARD_ROW = "CRCCardRow";
    String TO_CONNECTOR_TYPE = "toConnectorType";
    String DATA_ID = "dataId";
    String DESTRUCTION = "destruction";
    String TO_SHAPE_ID = "toShapeId";
    /**
     * Duplicates WIDTH's text, so code comparing keys by content sees no difference between the
     * two.
     */
    String WIDTH_KEY = "width";
    String FROM_CONNECTOR_TYPE = "fromConnectorType";
    /**
     * "ActivationData" is distinct from ACTIVATIONS and from the id keys FROM_ACTIVATION_DATA_ID
     * and TO_ACTIVATION_DATA_ID.
     */
    String ACTIVATION_DATA = "ActivationData";
    /**
     * Same text as X.
     */
    String X_KEY = "x";
    /**
     * Same text as HEIGHT_KEY.
     */
    String HEIGHT = "height";
    /**
     * Same text as Y.
     */
    String Y_KEY = "y";
    String TO_ACTIVATION_DATA_ID = "toActivationDataId";
    String CAP = "cap";
    String STATE_CONCURRENT_DATA = "StateConcurrentData";
    String VISIBLE_KEY = "visible";
    String ACTIVATIONS = "Activations";
    String VISIBILITY_STYLE = "visibilityStyle";
    String COLOR2 = "Color2";
    String CREATE_SEQUENCE_OBJECT_ID = "createSequenceObjectId";
    String ID = "id";
    /**
     * CONNECTOR_UI_MODEL and SHAPE_UI_MODEL are distinct capitalised keys.
     */
    String CONNECTOR_UI_MODEL = "ConnectorUIModel";
    String SHAPE_TYPE = "shapeType";
    String WEIGHT = "weight";
    String SHOW_INITIAL_ATTRIBUTE_VALUE = "showInitialAttributeValue";
    String CONNECTOR_STYLE = "connectorStyle";
    String IS_USE_TO_SHAPE_CENTER = "isUseToShapeCenter";
    String COLOR = "Color";
    String REALIZATION_ELEMENTS_VISIBLE = "realizationElementsVisible";
    String RED = "red";
    String TRANSPARENCY = "transparency";
    String OPER_SPEC_HEIGHT = "operSpecHeight";
    String TO_PIN_RATIO = "toPinRatio";
    String D_THETA = "dTheta";
    String RENDERER_KEY = "rendererKey";
    String ROLE_B_RECTANGLE = "RoleBRectangle";
    String HAS_ROLE_B_SHAPE = "hasRoleBShape";
    String ACTION_COMPARTMENT_HEIGHT = "actionCompartmentHeight";
    String HEIGHT_KEY = "height";
}
