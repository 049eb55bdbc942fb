/**
 * Toolbar keyed "Default Toolbar" with no item: getItem returns null, and setItem and stateChanged
 * do nothing.
 */
public class DefaultToolBar extends DraggableToolBar {

	public String getKey() {
		return "Default Toolbar";
	}

	public DefaultToolBar(MenuHost menuHost) {
		super(menuHost);
	}

	public ActionSource getItem() {
		return null;
	}

	public void setItem(ActionSource item) {
	}

	public void stateChanged(ActionSource item) {
	}

}
