import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener4 implements ActionListener
{
	/**
	 * Asks the controller of the owner's own owner to refresh.
	 */
	public void actionPerformed(ActionEvent event)
	{
		owner.owner.getController().refresh();
	}

	RefreshActionListener4(UpdatePanel2 owner)
	{
		this.owner = owner;
	}

	private final UpdatePanel2 owner;
}
