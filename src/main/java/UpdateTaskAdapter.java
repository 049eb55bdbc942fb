/**
 * Implements NodeListener with eleven empty callbacks so a subclass overrides only those it needs;
 * each receives the UpdateTask concerned, and the rename and label-change callbacks also get the
 * previous text.
 */
public class UpdateTaskAdapter implements NodeListener {

	public void onNodeRenamed(UpdateTask node, String oldName) {}	
	public void onNodeSelected(UpdateTask node) {}
	public void onNodeMoved(UpdateTask node) {}
	public void onNodeClosed(UpdateTask node) {}
	public void onNodeExpanded(UpdateTask node) {}
	public void onNodeRemoved(UpdateTask node) {}
	public void onNodeLabelChanged(UpdateTask node, String oldLabel) {}
	public void onNodeCollapsed(UpdateTask node) {}
	public void onNodeInserted(UpdateTask node) {}
	public void onNodeOpened(UpdateTask node) {}
	public void onNodeChanged(UpdateTask node) {}	
}
