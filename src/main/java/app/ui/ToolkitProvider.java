package app.ui;

import java.awt.Image;

/**
 * Provides the controller, view and icon of this panel, creating the
 * controller and view on first use.
 *
 */
public class ToolkitProvider extends ExecutionPanel {
   private ToolkitUpdateInstaller palette = null;
   private FormPanel library = null;

   /**
    * Created on the first call; later calls return the same instance.
    */
   public IdeIntegrationInstaller createController() {
      if( palette == null )
         palette = new ToolkitUpdateInstaller();
      return palette;
   }

   public FormPanel createView() {
      // The view is a PathSettings, created once and reused.
      if( library == null )
         library = new PathSettings();
      return library;
   }

   public Image getImage() {
      return Icons.TOOLKIT_ICON.getImage();
   }
}
