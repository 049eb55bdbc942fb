/*
 * Captures, at construction, what surrounds one ElementFigure: the figure and its canvas, its
 * label view, a source and a target diagram element, its model element and that element's
 * repository. The getters return these captured values unchanged. reset sets every field to null,
 * so every getter returns null afterwards.
 */
package app.ui;

public class DiagramContext {
   private ElementFigure figure;
   private DiagramCanvas canvas;
   private DiagramElement3 ownerDiagram;
   private DataTypeRepository repository;
   private DiagramElement3 diagramElement;
   private AnchoredLabel anchoredLabel;
   private ModelElement5 modelElement;

   public DiagramElement3 getDiagramElement() {
      return this.diagramElement;
   }

   public DiagramElement3 getOwnerDiagram() {
      return this.ownerDiagram;
   }

   public void reset() {
      Log.logLine("pr");
      this.figure = null;
      this.canvas = null;
      this.diagramElement = null;
      this.ownerDiagram = null;
      this.modelElement = null;
      this.repository = null;
      this.anchoredLabel = null;
   }

   public DiagramCanvas getOwner() {
      return this.canvas;
   }

   public ElementFigure getDiagram() {
      return this.figure;
   }

   public AnchoredLabel getFigureContext() {
      return this.anchoredLabel;
   }

   public DataTypeRepository getOwnerModel() {
      return this.repository;
   }

   public ModelElement5 getModelElement() {
      return this.modelElement;
   }

   /**
    * diagram must not be null, since getLabelView is called on it before anything else.
    */
   public DiagramContext(ElementFigure diagram, DiagramCanvas owner) {
      this.figure = diagram;
      this.canvas = owner;
      this.anchoredLabel = diagram.getLabelView();
      // Falls back to the host connector when the figure has no source shape.
      if ((this.diagramElement = diagram.getSourceShape()) == null) {
         this.diagramElement = diagram.getHostConnector();
      }

      // Falls back to the owner connector when the figure has no target shape.
      if ((this.ownerDiagram = diagram.getTargetShape()) == null) {
         this.ownerDiagram = diagram.getOwnerConnector();
      }

      // With no model element the repository is never looked up, so getOwnerModel can return null
      // even before reset.
      this.modelElement = diagram.getModel();
      if (this.modelElement != null) {
         this.repository = this.modelElement.getRepository();
      }

   }
}
