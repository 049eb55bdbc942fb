/*
 * Single shared factory that builds an editor dialog containing the connector options pane,
 * parented to the given frame or dialog.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JDialog;
import javax.swing.JFrame;

public class DialogFactory implements PanelFactory
{
   private static DialogFactory instance;

   public EditorDialog createPanel(Component component, ItemArrays data, CodeGenerationSettings owner)
   {
      EditorDialog parent;
      if(component instanceof JFrame)
      {
         parent = new EditorDialog((JFrame) component, 4);
      }
      else if(component instanceof JDialog)
      {
         parent = new EditorDialog((JDialog) component, 4);
      }
      else
      {
         // Any other component, null included, gets no dialog, so callers must handle a null
         // result.
         return null;
      }

      parent.setPane(new ConnectorOptionsDialog(data, owner));
      return parent;
   }

   /**
    * The instance is created on first request and returned on every later call. The private
    * constructor prevents other instances.
    */
   public static PanelFactory getInstance()
   {
      if(null == instance)
      {
         instance = new DialogFactory();
      }

      return instance;
   }

   private DialogFactory()
   {
   }
}
