/*
 * Terminates the whole JVM with status 1 on any action event, whatever its source.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExitActionListener implements ActionListener
{
	public void actionPerformed(ActionEvent event)
	{
		System.exit(1);
	}

	ExitActionListener(UpdatePanel2 owner)
	{
		this.owner = owner;
	}

	private final UpdatePanel2 owner;
}
