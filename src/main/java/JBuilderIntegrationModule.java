/**
 * Supplies a fixed title and description string for a class-defaults module.
 */
public class JBuilderIntegrationModule extends AbstractClassDefaults {

	public JBuilderIntegrationModule() {
	}

	public String getTitle() {
		return "JBuilder Integration";
	}

	public String getDescription() {
		return "JBuilderIntegration";
	}
}
