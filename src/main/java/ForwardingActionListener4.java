/*
 * Routes each action event unchanged to the owning PatchSettingsPanel's browseTempDirectory,
 * keeping no state besides the owner.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener4 implements ActionListener
{
	private final PatchSettingsPanel owner;

	public void actionPerformed(ActionEvent evt)
	{
		owner.browseTempDirectory(evt);
	}

	ForwardingActionListener4(PatchSettingsPanel owner)
	{
		this.owner = owner;
	}


}
