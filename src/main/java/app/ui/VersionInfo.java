/*
 * Reports the BUILD_NUMBER constant as its kind, an HTML feature-notes fragment as its label, and
 * a fixed weight of 2.10.
 */
package app.ui;

public class VersionInfo implements LabelledWeight
{
  public static final String BUILD_NUMBER = "20030520s";
  /**
   * An HTML heading followed by a bulleted list, returned verbatim by getLabel.
   */
  private static final String FEATURE_NOTES =
    "<H3>New Features since Version 2.1, build number 20030520s</H3>"
    + "<ul>"
    + "<li>Ehance the open project speed</li>"
    + "<li>The Resources Centric will auto hide when mouse exit the shape</li>"
    + "</ul>";

  public String getKind()
  {
      return BUILD_NUMBER;
  }

  public String getLabel()
  {
      return FEATURE_NOTES;
  }

  public double getWeight()
  {
      return 2.10;
  }
}
