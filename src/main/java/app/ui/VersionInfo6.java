/*
 * Describes a release as a weighted label. getKind gives the build string, getLabel gives an HTML
 * list of new features, and getWeight gives a fixed 2.0.
 */
package app.ui;

public class VersionInfo6 implements LabelledWeight {
    public final static String VERSION_STRING = "20030401g";
    /**
     * Built from constants when the class loads, so the heading always shows the current
     * VERSION_STRING.
     */
    private static final String FEATURES_HTML =
            "<H3>New Features since Version 2.0, build number " + VERSION_STRING + "</H3>" +
    "<ul>" +
    "<li>Provide different palcement of reversed classes" +
    "<ol>" +
    "<li>You can place the classes in single class diagram</li>" +
    "<li>You can place the classes in multiple class diagrams by using sub-diagram</li>" +
    "<li>You can place the packages in single package diagram</li>" +
    "<li>You can place the packages in multple package diagrams by using sub-diagram</li>" +
    "</ol>" +
    "</li>" +
    "</ul>";

    public String getKind() {
        return VERSION_STRING;
    }

    public String getLabel() {
        return FEATURES_HTML;
    }

    public double getWeight() {
        return 2.0;
    }
}
