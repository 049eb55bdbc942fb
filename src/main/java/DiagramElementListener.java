/**
 * Routes each NodeListener callback to a fixed ProgressDialog call, passing the task through.
 * Renamed and label-changed also pass the text.
 */
class DiagramElementListener implements NodeListener {
	   /**
	    * The dialog that receives every forwarded callback. It is set once by the constructor and
	    * never checked, so a null dialog makes each callback throw NullPointerException.
	    */
	   private final ProgressDialog diagram;

        
	public void onNodeRenamed(UpdateTask task, String text) {
	    this.diagram.appendMessage(task, text);
	}
        
	public void onNodeSelected(UpdateTask task) {
	    this.diagram.onTaskChanged(task);
	}
	    
	public void onNodeMoved(UpdateTask task) {
	    this.diagram.onTaskProgress(task);
	}
        
	public void onNodeClosed(UpdateTask task) {
	    this.diagram.updateStatusText(task);
	}
        
	/**
	 * Expansion maps to onTaskFinished, while insertion below maps to onTaskComplete. Follow this
	 * mapping, not the method names.
	 */
	public void onNodeExpanded(UpdateTask task) {
	    this.diagram.onTaskFinished(task);
	}
        
	public void onNodeRemoved(UpdateTask task) {
	    this.diagram.updateCancelEnabled(task);
	}
        
	/**
	 * The text goes to setMessage here, whereas a rename goes to appendMessage and adds to the
	 * message.
	 */
	public void onNodeLabelChanged(UpdateTask task, String text) {
	    this.diagram.setMessage(task, text);
	}
    
	public void onNodeCollapsed(UpdateTask task) {
	    this.diagram.updateMinimum(task);
	}
    
	public void onNodeInserted(UpdateTask pi) {
	    this.diagram.onTaskComplete(pi);
	}
        
	public void onNodeOpened(UpdateTask task) {
	    this.diagram.updateMaximum(task);
	}
        
	public void onNodeChanged(UpdateTask task) {
	    this.diagram.updateValue(task);
	}
        
	DiagramElementListener(ProgressDialog diagram) {
		super();
		this.diagram = diagram;
	}
}
