/*
 * Shared string constants naming elements, attributes, keys and class names used in an IDE's XML
 * project file, plus the extension of that file type and a format number. Because the type is an
 * interface, every field is implicitly public, static and final.
 */
package app.ui;

public interface ConfigKeys3 {
    static final String LIST_OF_CHILDREN = "listOfChildren";
    static final String LIBRARY_LIST = "libraryList";
    static final String JDEVELOPER = "JDeveloper";
    static final String VALUE = "Value";
    static final String TARGET_URL = "targetURL";
    static final String KEY = "Key";
    static final String PROJECT_SOURCE_PATH = "projectSourcePath";
    /**
     * The only numeric constant; all the others are strings.
     */
    final static short FORMAT_VERSION = 2;
    static final String RUN_CONFIGURATION_CLASS = "oracle.jdeveloper.runner.RunConfiguration";
    static final String ENTRIES = "entries";
    static final String JAVA_OPTIONS = "javaOptions";
    static final String PROJECT_PATHS_CLASS = "oracle.jdevimpl.config.JProjectPaths";
    static final String ITEM = "Item";
    static final String PROGRAM_ARGUMENTS = "programArguments";
    static final String CONFIG_DATA = "configData";
    static final String PROJECT_LIBRARY_LIST = "projectLibraryList";
    static final String ITEM_ELEMENT = "Item";
    static final String PROJECT_SETTINGS = "projectSettings";
    static final String ID = "id";
    /**
     * The extension is listed without a leading dot.
     */
    final static String [] EXTENSIONS = new String[] { "jpr" };
    static final String JDK_NAME = "jdkName";
    /**
     * A relative path written with backslash separators.
     */
    static final String JDEV_EXECUTABLE = "jdev\\bin\\jdev.exe";
    static final String PATH = "path";
    static final String DEVELOPMENT = "Development";
    static final String CONFIGURATIONS = "configurations";
    static final String URL = "URL";
    static final String PROJECT_LIBRARIES_CLASS = "oracle.jdevimpl.config.JProjectLibraries";
    static final String IDREF = "idref";
    static final String NAME = "name";
    /**
     * Holds the same text as VALUE, just as ITEM_ELEMENT matches ITEM, so either name yields an
     * equal string.
     */
    static final String VALUE_2 = "Value";
    static final String OUTPUT_DIRECTORY = "outputDirectory";
    static final String LIBRARIES = "libraries";
    static final String DEFAULT_LIBRARY_DEFINITION = "defaultLibraryDefinition";
}
