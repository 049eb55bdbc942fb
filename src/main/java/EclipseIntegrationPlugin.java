/**
 * Class defaults titled Eclipse Integration; the protected constructor limits direct creation to
 * subclasses and the package.
 */
public class EclipseIntegrationPlugin extends AbstractClassDefaults {
	public String getTitle() {
		return "Eclipse Integration";
	}

	protected EclipseIntegrationPlugin() {
	}

	public String getDescription() {
		return "EclipseIntegration";
	}
}
