package app.ui;

/**
 * Captures a figure's related objects once at construction; later changes to the figure are not
 * seen.
 */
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

   /**
    * Clears every reference, so all getters return null afterwards.
    */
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

   public DiagramContext(ElementFigure diagram, DiagramCanvas owner) {
      this.figure = diagram;
      this.canvas = owner;
      this.anchoredLabel = diagram.getAnchoredLabel();
      // Falls back to the figure's default diagram element when none is set.
      if ((this.diagramElement = diagram.getDiagramElement()) == null) {
         this.diagramElement = diagram.getDefaultDiagramElement();
      }

      // Falls back to the root diagram when the figure has no owner diagram.
      if ((this.ownerDiagram = diagram.getOwnerDiagram()) == null) {
         this.ownerDiagram = diagram.getRootDiagram();
      }

      this.modelElement = diagram.getModel();
      // The repository stays null when the figure has no model.
      if (this.modelElement != null) {
         this.repository = this.modelElement.getRepository();
      }

   }
}
