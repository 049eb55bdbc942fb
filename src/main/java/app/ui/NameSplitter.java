package app.ui;

public class NameSplitter
{
  /**
   * Splits the last dotted segment at an underscore, so "pkg.name_rest" gives {"name", "rest"}.
   * result[1] stays null when nothing follows the separator, so "pkg.name" gives {"name", null}.
   */
  public static String[] split(String path)
  {
    String[] result = new String[2];

    int dot = path.lastIndexOf('.');

    int pos = dot + 1;
    if (path.substring(pos).equals("_"))
    {
      pos = path.indexOf("_",pos+1);
      pos = path.indexOf("_",pos+1);
    }
    else
      pos = path.indexOf("_", pos);

    if (pos == -1)
    {
      result[0] = path.substring(pos = (dot + 1));
      return result;
    }//if
    else
    {
      result[0] = path.substring(dot + 1, pos);

      // for '_' at the end
      int sepLen = path.length() - pos - 1;
      if (sepLen > 0)
        result[1] = path.substring(pos + 1);
    }//else

    return result;
  }//split

  private NameSplitter()
  {
    // This class is not meant to be instantiated.
  }//NameSplitter
}//class NameSplitter
