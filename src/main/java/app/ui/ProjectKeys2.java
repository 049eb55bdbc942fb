/*
 * Holds the string keys and fixed values used for project settings. These cover opened files,
 * source, library, documentation, backup and output paths, the main class and launch parameters.
 */
package app.ui;

public interface ProjectKeys2 {
    public final static String openedFile = "OpenedFile";
    public final static String sourcePath = "SourcePath";
    public final static String isAbsolute = "isAbsolute";
    public final static String mainClassName = "mainClassName";
    public final static String name = "name";
    public final static String activeFilePath = "ActiveFilePath";
    public final static String isDefault = "isDefault";
    public final static String library = "Library";
    /**
     * A short constant, unlike the string keys around it.
     */
    public final static short zero = 0;
    public final static String value = "value";
    public final static String openedFilesInfo = "OpenedFilesInfo";
    public final static String backupPath = "BackupPath";
    public final static String mainClass = "MainClass";
    public final static String documentationPath = "DocumentationPath";
    public final static String vmParameter = "vmParameter";
    public final static String applicationParameter = "applicationParameter";
    public final static String librarySourcePaths = "LibrarySourcePaths";
    /**
     * libraryName and pathName both have the same value "name" as name, so all three read and
     * write the same entry wherever they are used as keys.
     */
    public final static String libraryName = "name";
    public final static String pathName = "name";
    public final static String path = "Path";
    /**
     * Has the same value as sourcePath.
     */
    public final static String sourcePathKey = "SourcePath";
    /**
     * The extensions are listed without a leading dot.
     */
    public final static String[] vpjExtensions = {"vpj"};
    public final static String jarFileName = "vpide.jar";
    public final static String applicationTitle = "Modelbench Studio";
    public final static String outputPath = "OutputPath";
    public final static String requiredLibraries = "RequiredLibraries";
    public final static String libraryDocumentationPaths = "LibraryDocumentationPaths";
    public final static String classPath = "ClassPath";

}
