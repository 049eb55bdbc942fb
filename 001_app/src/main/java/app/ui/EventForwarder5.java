package app.ui;

public class EventForwarder5 extends ColorStyle implements DiagramChangeListener
{
   private ElementVisitor2 visitor;

   public void onElementRemoved(ElementVisitor2 visitor)
   {
      this.visitor = visitor;
   }

   public void onElementAdded(RenderTarget target)
   {
      // Does nothing until onElementRemoved has stored a visitor.
      if (visitor != null)
      {
         visitor.visit(target, this);
      }
   }

}
