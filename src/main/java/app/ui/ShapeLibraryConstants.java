/*
 * Holds the XML tag and attribute names for shape library entries as interface constants,
 * implicitly public, static and final, so readers and writers of that format share one spelling.
 */
package app.ui;

/**
 * Tag and attribute names used by shape libraries.
 */
public interface ShapeLibraryConstants {

    public final static String SHAPE_LIBRARY_MODELS = "ShapeLibraryModels";
    public final static String RELATIVE_DIR = "RelativeDir";
    public final static String SHAPE_LIB_ICON_NAME = "shapeLibIconName";
    public final static String SHAPE_LIB_NAME = "shapeLibName";
    public final static String DIR_NAME = "dirName";
    public final static String SHAPE_LIBRARY_MODEL = "ShapeLibraryModel";
}
