/*
 * Returns fixed values through LabelledWeight: VERSION_NUMBER as the kind, an HTML fragment of new
 * features as the label, and 2.0 as the weight.
 */
package app.ui;

public class PluginVersionInfo implements LabelledWeight {

    /**
     * HTML heading plus bullet list, returned verbatim by getLabel; the heading repeats the
     * VERSION_NUMBER text.
     */
    private static final String NEW_FEATURES = "<H3>New Features since Version 2.0, build number 20030401j</H3>" +
            "<ul>" +
            "<li>Proivde a Show/Hide attribute and operation in class's Presentation Options</li>" +
            "<li>Can undo in fit size</li>" +
            "</ul>";

    public static final String VERSION_NUMBER = "20030401j";

    /* (non-Javadoc)
     * @see app.ui.LabelledWeight#getKind()
     */
    public String getKind() {
        return VERSION_NUMBER;
    }

    /* (non-Javadoc)
     * @see app.ui.LabelledWeight#getLabel()
     */
    public String getLabel() {
        return NEW_FEATURES;
    }

    /* (non-Javadoc)
     * @see app.ui.LabelledWeight#getWeight()
     */
    public double getWeight() {
        return 2.0;
    }

}
