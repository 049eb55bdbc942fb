package app.ui;

public class ClassifierHolder extends SequenceEditor
{
   /**
    * Stays null until setShape is called.
    */
   private ShapeElement shape;
   private ShapeElement sourceShape = null;
   
   public ClassifierHolder()
   {
      super();
      shape = null;
   }

   public void setSourceShape(final ShapeElement source)
   {
      this.sourceShape = source;
   }

   public ShapeElement getShape()
   {
      return shape;
   }


   public void update()
   {
       // Both shapes must be set first. The source shape's model element is copied onto the target
       // shape.
       final ModelElement5 element = sourceShape.getModelElement();
       shape.setModelElementValue(element);
   }


   /** Sets the shape that is updated from the source shape.
    * 
    * @param claf the shape to update
    */
   public void setShape(final ShapeElement claf)
   {
      this.shape = claf;
   }


   /** Gets the shape whose model element is copied by update.
    * 
    * @return the source shape
    */
   public ShapeElement getSourceShape()
   {
      return sourceShape;
   }
}
