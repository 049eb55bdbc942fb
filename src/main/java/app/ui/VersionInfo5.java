/*
 * Supplies a release note: the kind is the build string, the label is an HTML list of new
 * features, and the weight is 2.1.
 */
package app.ui;

public class VersionInfo5 implements LabelledWeight {
    private static final String NEW_FEATURES_HTML = "<H3>New Features since Version 2.1, " + "build number 20030520j</H3><ul>"
            + "<li>Enhance the speed of the shape movement</li>" + "<li>Enhance the group movement behavior</li></ul>";
    public static final String VERSION = "20030520j";

    public String getKind() {
        return VERSION;
    }

    public String getLabel() {
        return NEW_FEATURES_HTML;
    }

    public double getWeight() {
        return 2.1;
    }
}
