/*
 * Supplies fixed values through LabelledWeight: the build number as the kind, an HTML feature note
 * as the label and 2.0 as the weight.
 */
package app.ui;

public class VersionInfo2 implements LabelledWeight {
    private static final String WHAT_IS_NEW_HTML = "<H3>New Features since Version 2.0, build number 20030401d</H3><ul><li>Allow user to change the User Language</li></ul>";
    public static final String BUILD_NUMBER = "20030401d";

    public String getKind() {
        return BUILD_NUMBER;
    }

    public String getLabel() {
        return WHAT_IS_NEW_HTML;
    }

    public double getWeight() {
        return 2.0d;
    }
}
