package app.ui;

/**
 * View that refreshes its layout after a drag.
 */
public class AutoRefreshView extends ShapeView {
    
    private int rowIndex;
    private int columnIndex;

    /** Creates a new view. */
    public AutoRefreshView(DiagramCanvas manager, LabelElement2 drawingElement) {
        
        super(manager, drawingElement);
    }
    
    /**
     * The layout is refreshed only after the superclass has finished the drag: the selected shapes
     * are laid out again and clamped to the canvas (ShapeLayout.relayout).
     */
    public void finishDrag() {
        
        super.finishDrag();
        
        getCanvas().getToolController().relayout();
    }
    
    public void onStart() {
        
        super.onStart();
    }
    
    /** Constructs a new content. */
    public void initContent() {

      ShapeElement sm = (ShapeElement) ModelRepository3.getInstance().createElement(getShapeName());
      // Failures in these three steps are only logged at debug level.
      try {
	setModel(sm);
	getDiagram2().getModel().remove(getOwnerDiagram());
	syncModel();
      } catch (Exception exc) {
	Log.logStackTraceDebug(exc);
      }
    }
}
