/*
 * Toolbar keyed File with New and Open buttons, each bound to a listener that holds this panel,
 * and tied to one MenuPanelView.
 */
import javax.swing.JButton;

public class FileMenuPanel extends DefaultToolBar
{

	public String getKey()
	{
		return "File";
	}

	public FileMenuPanel(MenuHost host)
	{
		super(host);
		newButton.addActionListener(new OptionalActionListener2(this));
		add(newButton);
		openButton = new JButton("Open");
		openButton.addActionListener(new CommitActionListener(this));
		add(openButton);
	}

	public ActionSource getItem()
	{
		return currentView;
	}

	/**
	 * Passes null to the old view's addStateListener, then registers with the new view and calls
	 * stateChanged. The item must be a MenuPanelView or null.
	 */
	public void setItem(ActionSource item)
	{
		if (currentView != null)
			currentView.addStateListener(null);
		currentView = (MenuPanelView) item;
		if (currentView != null)
		{
			currentView.addStateListener(this);
			stateChanged(currentView);
		}
	}

	MenuPanelView currentView;
	private JButton newButton = new JButton("New");

	private JButton openButton;
}
