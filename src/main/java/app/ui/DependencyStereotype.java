/*
 * Connector element whose diagram linking is entirely that of its superclass.
 */
package app.ui;

/**
 * Handle Dependency
 *
 */

public class DependencyStereotype extends ConnectorElement {
   private String defaultName = "Dependency";

   @Override
   public void linkDiagramToParent() {
      super.linkDiagramToParent();

   }
}
