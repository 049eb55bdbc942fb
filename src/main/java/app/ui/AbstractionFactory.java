package app.ui;

/** Factory class for creating Abstraction shapes */
public class AbstractionFactory extends ComponentFactory4 {

	/** Default constructor */
	public AbstractionFactory() {
		super("Abstraction"); // $NON-NLS-1$
		// Abstraction links are drawn as a dashed path ending in an arrow head.
		setSettings(new DashedPathRenderer(null, new ArrowHead(2)));
	}
}
