/*
 * Abstract saver that writes shape elements under the ShapeUIModel tag. After the superclass
 * writes the common part, it adds the parent id, a FillColor child with two optional RGB colors
 * and three integer settings, and the shape's layout attributes.
 */
package app.ui;

import java.awt.Color;
import java.util.Vector;

public abstract class ShapeModelBase
   extends DiagramElementSaver
{

   public String getElementTagName()
   {
      return "ShapeUIModel";
   }

   /**
    * The element must be a ShapeElement. Any Throwable is logged rather than thrown, so the result
    * is null if the superclass fails and only partly filled if a later step fails.
    */
   public XmlElementWrapper saveElement(XmlElementWrapper parent, DiagramElement5 element, Vector filter)
   {
      XmlElementWrapper result = null;
      try
      {
         result = super.saveElement(parent, element, filter);
         ShapeElement shape = (ShapeElement) element;

         DiagramElement5 parentElement = shape.getTarget();
         // A shape without a target gets no parentId attribute.
         if (parentElement != null) {
            result.setAttribute2("parentId", parentElement.getName10());
         }

         ColorSettings mcc = shape.getConnectionPoints();

         // FillColor is always added. Color1 holds the line color and Color2 the fill color, each
         // only when that color is not null, as separate red, green and blue integers from 0 to
         // 255.
         XmlElementWrapper colorConfigElement = result.addChild("FillColor");

         Color c = mcc.getLineColor();
         if (c != null) {
            XmlElementWrapper colorElement = colorConfigElement.addChild("Color1");
            colorElement.setIntAttribute("red", c.getRed());
            colorElement.setIntAttribute("green", c.getGreen());
            colorElement.setIntAttribute("blue", c.getBlue());
         }

         c = mcc.getFillColor();
         if (c != null) {
            XmlElementWrapper colorElement = colorConfigElement.addChild("Color2");
            colorElement.setIntAttribute("red", c.getRed());
            colorElement.setIntAttribute("green", c.getGreen());
            colorElement.setIntAttribute("blue", c.getBlue());
         }
         // These three settings are written even when both colors are missing.
         colorConfigElement.setIntAttribute("gradientStyle", mcc.getMode());
         colorConfigElement.setIntAttribute("transparency", mcc.getLevel());
         colorConfigElement.setIntAttribute("type",mcc.getType());

         // The attribute names do not follow the getter names: layer goes under
         // parentConnectorHeaderLength, rotation under parentConnectorLineLength, scale under
         // dTheta and selectable under isConnectToPoint. Any reader must use the same mapping.
         result.setIntAttribute("parentConnectorHeaderLength", shape.getLayer());
         result.setIntAttribute("parentConnectorLineLength", shape.getRotation());
         result.setDoubleAttribute("dTheta", shape.getScale());
         result.setBooleanAttribute("isConnectToPoint", shape.isSelectable());
         result.setIntAttribute("connectionPointType",shape.getConnectionType());

      }
      catch (Throwable ex)
      {
         Log.logThrowableError(ex);
      }
      return result;
   }

}
