/*
 * Edit toolbar with Copy and Paste buttons, each wired to a listener built with this toolbar. It
 * tracks a single ActionHandler2 as its item.
 */
import javax.swing.JButton;

public class DiagramHost extends DefaultToolBar {

	private JButton pasteButton;
	ActionHandler2 actionHandler;
	private JButton copyButton = new JButton("Copy");

	public String getKey() {
		return "Edit";
	}

	public DiagramHost(MenuHost menuHost) {
		super(menuHost);
		copyButton.addActionListener(new NullSafeActionListener(this));
		add(copyButton);
		pasteButton = new JButton("Paste");
		pasteButton.addActionListener(new ExecuteActionListener(this));
		add(pasteButton);
	}

	public ActionSource getItem() {
		return actionHandler;
	}

	/**
	 * Calls addStateListener(null) on the old handler, then registers this toolbar with the new
	 * one and calls stateChanged at once. An item that is not an ActionHandler2 throws
	 * ClassCastException; null just clears the item.
	 */
	public void setItem(ActionSource item) {
		if (actionHandler != null) {
			actionHandler.addStateListener(null);
		}
		actionHandler = (ActionHandler2) item;
		if (actionHandler != null) {
			actionHandler.addStateListener(this);
			stateChanged(actionHandler);
		}

	}

}
