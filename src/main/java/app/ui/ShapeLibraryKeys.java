package app.ui;

public interface ShapeLibraryKeys {

  // this is the names of data elements in a shapelibray document.
  String SHAPE_DATA_NAME = "ShapeData";

  // this is the shape element name in the shapelibrary xml file
  String SHAPE_NAME = "Shape";

  // this is the shape category element name in the shapelibrary xml file
  String SHAPE_CATEGORY_NAME = "ShapeCategory";

  /**
   * Wraps all categories. It differs from SHAPE_CATEGORY_NAME only in the ending, so check which
   * one a lookup needs.
   */
  String SHAPE_CATEGORIES_NAME = "ShapeCategories";

  /**
   * DiagramUiKeys also defines this name with the same value. A class implementing both must refer
   * to it qualified.
   */
  String SHAPES_NAME = "Shapes";

  // attribute names in the shapelibrary xml file
  String CATEGORY_ID_KEY = "categoryID";
  String CATEGORY_IMAGE_FILE_PATH_KEY = "categoryImageFilePath";
  String CATEGORY_IMAGE_NAMES_KEY = "categoryImageNames";
  String CATEGORY_NAME_KEY = "categoryName";
  String CREATE_MODEL_CLASSPATH_KEY = "createModelClasspath";

  String CREATE_MODEL_FILE_PATH_KEY = "createModelFilePath";
  String CREATE_MODEL_IMAGE_20_FILE_PATH_KEY = "createModelImage20FilePath";
  String CREATE_MODEL_IMAGE_20_NAME_KEY = "createModelImage20Name";
  String CREATE_MODEL_IMAGE_40_FILE_PATH_KEY = "createModelImage40FilePath";
  String CREATE_MODEL_IMAGE_40_NAME_KEY = "createModelImage40Name";
  String CREATE_MODEL_NAME_KEY = "createModelName";
  String CREATE_MODEL_TYPE_KEY = "createModelType";
  String DATA_FILE_KEY = "dataFile";
  String SHAPE_ID_KEY = "shapeID";

  String SHAPE_ITEM_TYPE_KEY = "shapeItemType";

  String SHAPE_LIBRARY_ICON_FILE_NAME_KEY = "shapeLibraryIconFileName";
  String SHAPE_LIBRARY_ICON_NAME_KEY = "shapeLibraryIconName";
  String SHAPE_LIBRARY_NAME_KEY = "shapeLibraryName";

  String SHAPE_NAME_KEY = "shapeName";
  /**
   * This is a file name, not an attribute key, despite sitting among the keys.
   */
  String SHAPE_DATA_FILE_NAME = "ShapeData.xml";
  String SHAPE_DESCRIPTION_KEY = "shpaeDescription";
}
