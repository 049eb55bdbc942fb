import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * ActionForwarder4 - Forwards action events to the PatchSettingsPanel's performUpdate method.
 */
class ActionForwarder4 implements ActionListener
{
    // Reference to the owning PatchSettingsPanel that will receive the update action
    private final PatchSettingsPanel target;

    /**
     * Handles the action performed event by delegating to PatchSettingsPanel's performUpdate method.
     * @param event the action event that triggered this method
     */
    public void actionPerformed(ActionEvent event)
    {
        // The event is passed on unchanged, so performUpdate can inspect its source and command.
        this.target.performUpdate(event);
    }

    /**
     * Constructor for ActionForwarder4.
     * @param target the PatchSettingsPanel instance to delegate actions to
     */
    ActionForwarder4(PatchSettingsPanel target)
    {
        super();
        // target must be non-null, because every action is forwarded without a check.
        this.target = target;
    }
}
