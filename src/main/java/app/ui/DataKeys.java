/*
 * Adds string keys for a shape id, a data file, and the item-creation model's type, class and two
 * images to the toolbar XML keys.
 */
package app.ui;

public interface DataKeys extends ToolBarXmlKeys {
   String SHAPE_ID = "shapeID";
   String DATA_FILE = "dataFile";
   String ITEM_CREATE_MODEL_TYPE = "itemCreateModelType";
   String ITEM_CREATE_MODEL_CLASS = "itemCreateModelClass";
   String ITEM_CREATE_MODEL_IMAGE20 = "itemCreateModelImage20";
   String ITEM_CREATE_MODEL_IMAGE40 = "itemCreateModelImage40";
}
