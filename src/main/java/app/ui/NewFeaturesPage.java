/*
 * Builds the HTML text of a New Features page as a string. Sections are added according to the
 * numeric newVersion argument.
 */
package app.ui;

public class NewFeaturesPage {
    private static final String HOME_PAGE_TITLE_ICON = "/resources/startup/HomePageTitle.gif";

    /**
     * Private, since the class is only used through the static buildPage.
     */
    private NewFeaturesPage() {

    }

    public static String buildPage(String version, double newVersion) {
        StringBuffer descLabel = new StringBuffer();
        String rc = new StringBuffer().append("file://").append(System.getProperty("user.dir")).toString();

        descLabel.append("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">");
        descLabel.append("<html>");
        descLabel.append("\t<body>");
        descLabel.append("\t\t<table>");
        descLabel.append("\t\t\t<tr>");
        descLabel.append("\t\t\t\t<td>");

        descLabel.append("\t\t\t\t\t<H1><font color=\"#0066FF\">New Features</font></H1>");
        descLabel.append("\t\t\t\t</td>");
        descLabel.append("\t\t\t</tr>");

        descLabel.append("\t\t\t<tr>");
        descLabel.append("\t\t\t<p>The page will help you know the new features of ModelCraft Studio.</p>");
        descLabel.append("\t\t\t</tr>");

        LabelledWeight sec;

        // Threshold example: 2.2 adds this section and the summary below, 2.15 adds only the
        // summary, and 2.1 adds neither.
        if (2.2 <= newVersion) {
            sec = new NewFeaturesHelp();
            descLabel.append("\t\t\t<tr>");
            descLabel.append("\t\t\t\t<td>");
            descLabel.append(sec.getLabel());
            descLabel.append("\t\t\t\t</td>");
            descLabel.append("\t\t\t</tr>");
        }

        // Strictly greater than 2.1, so exactly 2.1 yields a page with the heading and intro only.
        if (2.1 < newVersion) {
            sec = new FeatureSummary();
            descLabel.append("\t\t\t<tr>");
            descLabel.append("\t\t\t\t<td>");
            descLabel.append(sec.getLabel());
            descLabel.append("\t\t\t\t</td>");
            descLabel.append("\t\t\t</tr>");
        }


        descLabel.append("\t\t</table>");
        descLabel.append("\t</body>");
        descLabel.append("</html>");

        return descLabel.toString();
    }
}
