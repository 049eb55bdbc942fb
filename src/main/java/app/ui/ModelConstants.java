/*
 * Shared string constants for model element kinds and attribute keys. COLLABORATION_NAME repeats
 * COLLABORATION's value and AGGREGATION_VALUE repeats AGGREGATION's; None, Aggregation and
 * Composited match the kinds the XMI loader recognizes.
 */
package app.ui;

public interface ModelConstants extends DiagramConstants2 {

  public static final String COLLABORATION = "Collaboration";
  public static final String AGGREGATION_KIND = "aggregationKind";
  public static final String AGGREGATION = "Aggregation";
  public static final String ATTRIBUTE_LINK = "AttributeLink";
  public static final String NONE = "None";
  public static final String COMPOSITION = "Composition";
  public static final String COLLABORATION_NAME = "Collaboration";
  public static final String NAVIGABLE = "navigable";
  public static final String AGGREGATION_VALUE = "Aggregation";
  public static final String COMPOSITED = "Composited";

}
