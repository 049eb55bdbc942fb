import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener4 implements ActionListener
{
	/**
	 * Goes back to the main page of the owner's wizard.
	 */
	public void actionPerformed(ActionEvent event)
	{
		owner.owner.getMainPanel().goToMainPanel();
	}

	RefreshActionListener4(UpdatePanel2 owner)
	{
		this.owner = owner;
	}

	private final UpdatePanel2 owner;
}
