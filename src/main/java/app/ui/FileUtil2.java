/*
 * Static string helpers for file paths: taking the file name, making a path absolute, expressing a
 * path relative to a base directory and turning backslashes into forward slashes. None of them
 * keeps state.
 */
package app.ui;

import java.io.File;

public class FileUtil2
{
  public FileUtil2() {}
  
  /**
   * Keeps the text after the last platform separator; with separator / the path /a/b/c.tar.gz
   * gives c.tar.gz, or c.tar when the extension is dropped, since only the last dot is cut. A null
   * path throws NullPointerException.
   */
  public static String getFileName(String path, boolean keepExtension)
  {
    int i = path.length();
    int j = path.lastIndexOf(File.separator);
    if ((0 <= j) && (j < i)) {
      path = path.substring(j + 1, i);
    }
    if (keepExtension)
    {
      return path;
    }
    int k = path.lastIndexOf(".");
    if (k >= 0) {
      path = path.substring(0, k);
    }
    return path;
  }
  
  public static String resolvePath(boolean absolute, String baseDir, String path)
  {
    // In absolute mode baseDir is ignored and a null or blank path gives an empty string.
    if (absolute)
    {
      if ((path == null) || (path.trim().length() == 0))
        return "";
      return new File(path).getAbsolutePath();
    }
    
    return new File(baseDir + File.separator + path).getAbsolutePath();
  }
  
  public static String getRelativePath(String baseDir, String path)
  {
    // A leading | marks a result that is not relative: a blank base, or a path outside the base,
    // comes back unchanged behind that marker.
    if ((baseDir == null) || (baseDir.trim().length() == 0)) {
      return "|" + path;
    }
    if (baseDir.equals(path)) {
      return "";
    }
    File baseFile = new File(baseDir);
    String basePath = baseFile.getPath();
    
    File targetFile = new File(path);
    String targetPath = targetFile.getPath();
    boolean bool = false;
    
    File parent = targetFile.getParentFile();
    
    // Walks up the target's parents so the base must be a real ancestor directory, not just a
    // string prefix.
    while (parent != null) {
      if (parent.equals(baseFile)) {
        bool = true;
        break;
      }
      
      parent = parent.getParentFile();
    }
    
    if (!bool)
    {
      return "|" + path;
    }
    
    // Example: base /p and path /p/x/y.txt give /x/y.txt, keeping the leading separator.
    int i = targetPath.indexOf(basePath);
    int j = i + basePath.length();
    
    return path.substring(j);
  }
  
  public static String normalizeSeparators(String path)
  {
    return path.replace('\\', '/');
  }
}
