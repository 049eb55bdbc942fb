/*
 * Shape model whose diagram element type string is "SystemUIModel".
 */
package app.ui;

public class SystemUIModelInfo extends ShapeModelBase
{

   public String getDiagramElementType()
   {
      return "SystemUIModel";
   }

}
