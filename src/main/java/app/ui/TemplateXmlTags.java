/*
 * String constants for the tag and attribute names used in project and diagram template XML. Any
 * class that implements this interface shares them and also inherits the members of
 * VersionConstants.
 */
package app.ui;

public abstract interface TemplateXmlTags extends VersionConstants {
  public static final String projectTemplatesTag = "ProjectTemplates";
  public static final String idTag = "id";
  public static final String documentationTag = "documentation";
  public static final String descriptionTag = "description";
  public static final String diagramTypeTag = "diagramType";
  public static final String projectTemplateTag = "ProjectTemplate";
  public static final String diagramTemplatesTag = "DiagramTemplates";
  public static final String nameTag = "name";
  public static final String diagramTemplateTag = "DiagramTemplate";
  /**
   * The real-time flag is written under the name isRealTime.
   */
  public static final String realTimeTag = "isRealTime";
}
