package app.ui;

public class EventForwarder5 extends ColorStyle implements DiagramChangeListener
{
   private ElementVisitor2 visitor;

   public void setVisitor(ElementVisitor2 visitor)
   {
      this.visitor = visitor;
   }

   public void onElementAdded(RenderTarget target)
   {
      // Does nothing until setVisitor has stored a visitor.
      if (visitor != null)
      {
         visitor.visit(target, this);
      }
   }

}
