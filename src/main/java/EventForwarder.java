/*
 * Action listener that passes every action event to browsePatchFile on the PatchSettingsPanel it
 * was given at construction.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EventForwarder
    implements ActionListener
{
	private final PatchSettingsPanel handler;

	public void actionPerformed(ActionEvent actionevent)
	{
		handler.browsePatchFile(actionevent);
	}

	EventForwarder(PatchSettingsPanel patchsettingspanel)
	{
		handler = patchsettingspanel;
	}
}
