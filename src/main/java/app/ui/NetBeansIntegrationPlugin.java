/*
 * Returns a fixed display title and a separate space-free key string.
 */
package app.ui;

public class NetBeansIntegrationPlugin extends TextualAttributes {
    public String getTitle() {
        return "Net Beans Integration";
    }
    public String getKey() {
        return "NetBeansIntegration";
    }
}
