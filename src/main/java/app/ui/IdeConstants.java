package app.ui;

/**
 * Constants identifying the IDE kind and file locations used
 * for IDE integration (e.g. {@code vpide.jar} and IDE executables).
 *
 */
public interface IdeConstants {
   /**
    * Kind codes; the paths below are relative and use Windows backslash separators.
    */
   short UNKNOWN_KIND = -1;

   short NONE_KIND = 0;

   short DEFAULT_KIND = 1;

   short JBUILDER_KIND = 2;

   /**
    * The name of the IDE integration JAR.
    */
   String JAR_NAME = "vpide.jar";

   String JBUILDER_PATH = "bin\\JBuilder.exe";

   String JDEV_PATH = "jdev\\bin\\jdev.exe";
}
