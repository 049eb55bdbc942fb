package app.ui;

/**
 * The activation side of the registration wizard (ActivationWizard): it checks the request the
 * user filled in, sends it, and tells its listeners whether the activation key was sent.
 */
public interface RegistrationService {

	/** Adds a listener told (setVisible) whether the request was sent. */
	void elementRemoved(VisibilityListener listener);

	/** Checks the request; each problem sets a flag and adds a message. True when none. */
	boolean acceptsDrop(PluginOption request, NameRegistry problems);

	/** Sends the activation request. */
	void elementChanged(PluginOption request);
}
