package app.ui;

import java.io.File;

public class FileUtil2
{
  public FileUtil2() {}
  
  public static String getFileName(String paramString, boolean paramBoolean)
  {
    int i = paramString.length();
    int j = paramString.lastIndexOf(File.separator);
    if ((0 <= j) && (j < i)) {
      paramString = paramString.substring(j + 1, i);
    }
    if (paramBoolean)
    {
      return paramString;
    }
    int k = paramString.lastIndexOf(".");
    if (k >= 0) {
      paramString = paramString.substring(0, k);
    }
    return paramString;
  }
  
  public static String resolvePath(boolean paramBoolean, String paramString1, String paramString2)
  {
    if (paramBoolean)
    {
      if ((paramString2 == null) || (paramString2.trim().length() == 0))
        return "";
      return new File(paramString2).getAbsolutePath();
    }
    
    return new File(paramString1 + File.separator + paramString2).getAbsolutePath();
  }
  
  public static String getRelativePath(String paramString1, String paramString2)
  {
    if ((paramString1 == null) || (paramString1.trim().length() == 0)) {
      return "|" + paramString2;
    }
    if (paramString1.equals(paramString2)) {
      return "";
    }
    File localFile1 = new File(paramString1);
    String basePath = localFile1.getPath();
    
    File localFile2 = new File(paramString2);
    String targetPath = localFile2.getPath();
    boolean bool = false;
    
    File localFile3 = localFile2.getParentFile();
    
    while (localFile3 != null) {
      if (localFile3.equals(localFile1)) {
        bool = true;
        break;
      }
      
      localFile3 = localFile3.getParentFile();
    }
    
    if (!bool)
    {
      return "|" + paramString2;
    }
    
    int i = targetPath.indexOf(basePath);
    int j = i + basePath.length();
    
    return paramString2.substring(j);
  }
  
  public static String normalizeSeparators(String paramString)
  {
    return paramString.replace('\\', '/');
  }
}
