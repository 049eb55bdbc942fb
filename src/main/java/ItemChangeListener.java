/**
 * Callback pair told when a PanelListener item is added or removed.
 */
public interface ItemChangeListener {
	public void onItemAdded(PanelListener item);
	public void onItemRemoved(PanelListener item);
}
