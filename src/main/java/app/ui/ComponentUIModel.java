/*
 * Shape model that reports ComponentUIModel as its diagram element type and keeps the saving it
 * inherits from ShapeModelBase.
 */
package app.ui;

public class ComponentUIModel
   extends ShapeModelBase
{

   public String getDiagramElementType()
   {
      return "ComponentUIModel";
   }

}
