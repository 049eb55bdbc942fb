/**
 * AbstractClassDefaults settings with a fixed title and a fixed description.
 */
public class NetBeansIntegrationSettings extends AbstractClassDefaults {
    public String getTitle() {
        return "Net Beans Integration";
    }

    public String getDescription() {
        return "NetBeansIntegration";
    }
}
