package app.ui;

import java.awt.Dimension;

/**
 * Element type "GraphicsShape", shown by a {@link ClassDiagramPanel} with a
 * default size of 100x100.
 *
 */
public class ShapeNode extends ClassLookupElement {
   /**
    * DiagramCanvas parents get a ResizableCanvas; any other parent gets the superclass view.
    */
   public DiagramShape createView(DiagramCanvas6 parent) {
      if( parent instanceof DiagramCanvas ) {
         DiagramCanvas panel = (DiagramCanvas)parent;
         return new ResizableCanvas(panel, this);
      }
      return super.createView(parent);
   }
   public ShapeNode() {
      // Sets the element type, the view class and a 100x100 default size.
      super("GraphicsShape");
      setClassName(ClassDiagramPanel.class.getName());
      setMinimumSize(new Dimension(100, 100));
   }
}
