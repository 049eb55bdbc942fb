/*
 * Action listener whose handler does nothing when fired; it only holds its IntroPanel.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EmptyActionListener implements ActionListener
{
	private final IntroPanel owner;

	public void actionPerformed(ActionEvent e)
	{
	}

	EmptyActionListener(IntroPanel owner)
	{
		this.owner = owner;
	}


}
