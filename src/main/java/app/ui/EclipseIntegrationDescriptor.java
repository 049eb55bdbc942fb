/*
 * TextualAttributes entry with a fixed title and key for the Eclipse Integration section.
 */
package app.ui;

public class EclipseIntegrationDescriptor extends TextualAttributes {
  public String getTitle() {
    return "Eclipse Integration";
  }

  protected EclipseIntegrationDescriptor() {
  }

  public String getKey() {
    return "EclipseIntegration";
  }
}
