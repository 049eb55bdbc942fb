/*
 * Reports build details through LabelledWeight: getKind returns the build number, getLabel an HTML
 * fragment listing new features, and getWeight a constant 2.0.
 */
package app.ui;

public class BuildInfo implements LabelledWeight {

    /**
     * The build number inside this heading is typed separately from BUILD_NUMBER, so the two must
     * be changed together.
     */
    private static final String featuresHtml =
            "<H3>New Features since Version 2.0, build number 20030401c</H3>" +
                    "<ul>" +
                    "<li>Allow user to show/hide the number in the Collaboration Diagram</li>" +
                    "<li>Allow user to show/hide the number in the Sequence Diagram</li>" +
                    "</ul>";

    public static final String BUILD_NUMBER = "20030401c";

    /**
     * Method getKind.
     *
     * @return String
     */
    public String getKind() {
        return BUILD_NUMBER;
    }

    /**
     * Method getLabel.
     *
     * @return String
     */
    public String getLabel() {
        return featuresHtml;
    }

    public double getWeight() {
        return 2.0;
    }

}
