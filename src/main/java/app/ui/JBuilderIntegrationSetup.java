/*
 * Supplies the fixed display title and lookup key of one attribute section.
 */
package app.ui;

public class JBuilderIntegrationSetup extends TextualAttributes {
    public String getTitle() {
        return "JBuilder Integration";
    }

    public String getKey() {
        return "JBuilderIntegration";
    }
}
