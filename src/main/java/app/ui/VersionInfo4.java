/*
 * Supplies a fixed build identifier as its kind, an HTML list of new features as its label, and a
 * constant weight of 2.0.
 */
package app.ui;

public class VersionInfo4 implements LabelledWeight {
    public static final String BUILD_NUMBER = "20030520";

    private static final String NEW_FEATURES_HTML = "<H3>New Features since Version 2.1, build number 20030520</H3><ul><li>Add" +
            " new dockable User " +
            "Interface</li><li>Add" +
            " filling " +
            "effect " +
            "for the shape</li><li>Allow " +
            "user to speed up the shape " +
            "movement by disabling " +
            "the " +
            "show content when dragging</li><li>Enhance the speed of printing</li></ul>";

    public VersionInfo4() {
        super();
    }

    public String getKind() {
        return BUILD_NUMBER;
    }

    public String getLabel() {
        return NEW_FEATURES_HTML;
    }

    /**
     * The value is constant, so every instance reports the same weight.
     */
    public double getWeight() {
        return 2.0;
    }
}
