/*
 * Mutable holder for one AcceptingNode, which is null until set.
 */
package app.ui;

public class ElementReference implements EmptyMarker5
{
   private AcceptingNode element = null;

   ElementReference(){}

   public AcceptingNode getElement(){return element;}
   public void setElement(AcceptingNode ref){element = ref;}

   public String getName()
   {
      // The name is empty when no element is set; otherwise it is the full path of the element's
      // first child.
      if(element == null)
         return "";
      return LinkedNodes.fullPathString((VisitableValue2) element.getChild(0), false);
   }
}
