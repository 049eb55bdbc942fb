/*
 * An ActionListener that ignores every event; it holds the UpdatePanel passed to its constructor.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EmptyActionListener2 implements ActionListener
{
	public void actionPerformed(ActionEvent event)
	{
	}

	EmptyActionListener2(UpdatePanel owner)
	{
		this.owner = owner;
	}

	private final UpdatePanel owner;
}
