/*
 * Connector for containment links that keeps the model in step with the drawing. The source
 * shape's selected element is the container, and the target shape's selected element is its child.
 * The accept methods use the type registry and model repository to decide whether a shape may act
 * as source or target. The shape setters and notifyMoved move the child between containers. Failed
 * lookups and casts are logged at debug level and give false or leave the model unchanged.
 */
package app.ui;

public class LinkConnector extends ElementFigure {
   public BoundedElement getStart() {
      // Logs the start element on every call, and also logs the source shape and name when the
      // start is null.
      BoundedElement start = super.getStart();
      Log.logLine("from: " + start);
      if (start == null) {
         Log.logLine("ssssss: " + this.getSourceShape());
         Log.logLine("e: " + this.getName());
      }

      return start;
   }

   public boolean acceptsKind(String name) {
      boolean result = false;

      // The source shape's name is mapped to its canonical name, and that name's repository
      // element decides whether it may contain the given kind. Without a source shape the result
      // is false.
      try {
         if (this.getSourceShape() != null) {
            String canonicalName = ElementTypeRegistry.getInstance().getCanonicalName(this.getSourceShape().getShapeName());
            ModelElement5 el = ModelRepository3.getInstance().getModelElement(canonicalName).getModelElement();
            result = el.allowContains(name);
         }
      } catch (Exception e) {
         Log.logStackTraceDebug(e);
      }

      return result;
   }

   public boolean acceptsEndpoint(DiagramElement3 element) {
      // Two checks apply. First the kind is tested by name; then, when both shapes are ShapeView,
      // the source's selected element must be able to accept the target's. Either check failing
      // gives false.
      boolean result = element != null && this.acceptsKind(element.getShapeName());

      try {
         if (result && element instanceof ShapeView && this.getSourceShape() instanceof ShapeView) {
            ContainerElement2 sourceShape = (ContainerElement2)((ShapeView)this.getSourceShape()).getSelectedElement();
            ModelElement5 targetShape = ((ShapeView)element).getSelectedElement();
            result = sourceShape.canAccept(targetShape);
         }
      } catch (Exception e) {
         Log.logStackTraceDebug(e);
      }

      return result;
   }

   public LinkConnector(DiagramCanvas canvas, ContainmentRelationship relationship) {
      super(canvas, relationship);
   }

   public boolean acceptsShape(DiagramElement3 shape) {
      // Mirrors acceptsEndpoint: the candidate must name a container kind, and its selected
      // element must be able to contain the current target's.
      boolean result = shape != null && this.emitsKind(shape.getShapeName());

      try {
         if (result && shape instanceof ShapeView && this.getTargetShape() instanceof ShapeView) {
            ContainerElement2 targetElement = (ContainerElement2)((ShapeView)shape).getSelectedElement();
            ModelElement5 sourceElement = ((ShapeView)this.getTargetShape()).getSelectedElement();
            result = targetElement.canAccept(sourceElement);
         }
      } catch (Exception e) {
         Log.logStackTraceDebug(e);
      }

      return result;
   }

   public void validateLinks() {
   }

   /**
    * Connectors of this class report themselves as not linkable, and validateLinks checks nothing.
    */
   public boolean isLinkable() {
      return false;
   }

   /**
    * True only when the repository element for the canonical name is a container; any failure
    * gives false.
    */
   public boolean emitsKind(String name) {
      boolean result = false;

      try {
         String canonicalName = ElementTypeRegistry.getInstance().getCanonicalName(name);
         ModelElement5 el = ModelRepository3.getInstance().getModelElement(canonicalName).getModelElement();
         result = el.isContainer();
      } catch (Exception e) {
         Log.logStackTraceDebug(e);
      }

      return result;
   }

   public void initContent() {
      // saveToView runs after setView. An exception after setView leaves the view set. No link
      // event: the canvas adds this figure itself, and one fired here made it a second, endless figure.
      Connector2 element = (Connector2)ModelRepository3.getInstance().createElement(this.getShapeName());

      try {
         this.setView(element);
         this.saveToView();
      } catch (Exception e) {
         Log.logStackTraceDebug(e);
      }

   }

   // moves the target's model element from the old source container to the new one
   public void setSourceShape(DiagramShape element) {
      // The old source is captured before super.setSourceShape replaces it, because it is needed
      // to detach the child afterwards.
      DiagramShape old = this.getSourceShape();
      super.setSourceShape(element);

      try {
         // Setting the same shape again changes nothing in the model.
         if (old != element) {
            DiagramShape other = this.getTargetShape();
            // Example: moving a link's source from container A to container B while the target
            // shows element X removes X from A's element, then adds it to B's. With no ShapeView
            // target, neither step happens.
            if (old instanceof ShapeView && other instanceof ShapeView) {
               ContainerElement2 sourceElement = (ContainerElement2)((ShapeView)old).getSelectedElement();
               ModelElement5 targetElement = ((ShapeView)other).getSelectedElement();
               if (sourceElement != null && targetElement != null) {
                  sourceElement.removeChild(targetElement);
               }
            }

            if (element instanceof ShapeView && other instanceof ShapeView) {
               ContainerElement2 sourceElement = (ContainerElement2)((ShapeView)element).getSelectedElement();
               ModelElement5 targetElement = ((ShapeView)other).getSelectedElement();
               if (sourceElement != null && targetElement != null) {
                  sourceElement.addChild(targetElement);
               }
            }
         }
      } catch (Exception e) {
         Log.logStackTraceDebug(e);
      }

   }

   /**
    * After a move, the target's element is added again to the source's element. A failed cast or a
    * null selected element is caught and logged.
    */
   public void notifyMoved(int pnsx, int pnsy) {
      super.notifyMoved(pnsx, pnsy);
      if (this.getSourceShape() != null && this.getTargetShape() != null) {
         try {
            ((ShapeView)this.getSourceShape()).getSelectedElement().addChild(((ShapeView)this.getTargetShape()).getSelectedElement());
         } catch (Exception e) {
            Log.logStackTraceDebug(e);
         }

      }
   }

   // moves the old target's model element out of the source container and adds the new one
   public void setTargetShape(DiagramShape element) {
      // The old target is captured before super.setTargetShape, so that its element can be removed
      // from the source container after the switch.
      DiagramShape old = this.getTargetShape();
      super.setTargetShape(element);

      try {
         if (old != element) {
            DiagramShape other = this.getSourceShape();
            if (old instanceof ShapeView && other instanceof ShapeView) {
               ContainerElement2 sourceElement = (ContainerElement2)((ShapeView)other).getSelectedElement();
               ModelElement5 targetElement = ((ShapeView)old).getSelectedElement();
               if (sourceElement != null && targetElement != null) {
                  sourceElement.removeChild(targetElement);
               }
            }

            // The add step uses the new target even when the old one was not a ShapeView, so a
            // link that gets its first target attaches that target.
            if (element instanceof ShapeView && other instanceof ShapeView) {
               ContainerElement2 sourceElement = (ContainerElement2)((ShapeView)other).getSelectedElement();
               ModelElement5 targetElement = ((ShapeView)element).getSelectedElement();
               if (sourceElement != null && targetElement != null) {
                  sourceElement.addChild(targetElement);
               }
            }
         }
      } catch (Exception e) {
         Log.logStackTraceDebug(e);
      }

   }
}
