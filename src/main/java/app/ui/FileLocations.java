/*
 * Holds two process-wide static settings, a base directory that defaults to the current directory
 * and a working path string.
 */
package app.ui;

import java.io.File;

public class FileLocations
{
    protected static File baseDir = new File(".");

    protected static String workingPath = "";

    public static void setWorkingPath(String path)
    {
        workingPath = path;
    }

    public static void setBaseDir(File dir)
    {
      baseDir = dir;
    }

    public static File getBaseDir()
    {
      return baseDir;
    }

    /**
     * The result always ends with a backslash, whatever the platform separator.
     */
    public static String getWorkingPathAbsolute()
    {
      return new File(workingPath).getAbsolutePath() + "\\";
    }
}
