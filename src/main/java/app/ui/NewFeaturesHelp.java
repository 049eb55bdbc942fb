/*
 * Builds an HTML help page of new features: getLabel writes a heading, a bullet summary and then
 * one section per feature, each appended by a private helper into the shared buffer. getWeight and
 * getKind return the VERSION and BUILD_ID constants, so neither value is read from the page text.
 */
package app.ui;

public class NewFeaturesHelp implements LabelledWeight {
    /**
     * Also serves as the weight reported by getWeight.
     */
    public static final double VERSION = 2.2;
    /**
     * Returned by getKind.
     */
    public static final String BUILD_ID = "20030808f";

    public NewFeaturesHelp() {
    }

    public double getWeight() {
        return VERSION;
    }

    /**
     * Each section helper appends three paragraphs to the caller's buffer: an anchored heading, a
     * one-paragraph description, and a link to the section on an external page; the anchor name
     * and the link fragment share the same text.
     */
    private void appendConnectorStylesSection(StringBuffer targetBuffer) {
        targetBuffer.append("<p><b><a name=\"connectorstyles\"><font color=\"#0066FF\">Multiple Connector Styles</f></a></b></p>");
        targetBuffer.append("<p>There are two connector styles to help you structure your diagram more easily. They are Rectilinear and Oblique connector styles.</p>");
        targetBuffer.append("<p>To see more information, please open <a href=\"http://www.modelwright.example/mwuml22.php#connectorstyles\">http://www.modelwright.example/mwuml22.php#connectorstyles</a></p>");
    }

    private void appendFastScrollSection(StringBuffer targetBuffer) {
        targetBuffer.append("<p><b><a name=\"fastscroll\"><font color=\"#0066FF\">Fast Scroll Facility</f></a></b></p>");
        targetBuffer.append("<p>The fast scroll facility helps user to navigate around the diagram.</p>");
        targetBuffer.append("<p>To see more information, please open <a href=\"http://www.modelwright.example/mwuml22.php#fastscroll\">http://www.modelwright.example/mwuml22.php#fastscroll</a></p>");
    }

    public String getKind() {
        return BUILD_ID;
    }

    /**
     * Like the other helpers, writes only its own section and relies on getLabel for the heading
     * and summary list.
     */
    private void appendQuickPreviewerSection(StringBuffer targetBuffer) {
        targetBuffer.append("<p><b><a name=\"quickpreviewer\"><font color=\"#0066FF\">Quick Previewer</f></a></b></p>");
        targetBuffer.append("<p>The quick preview for the diagrams and the shapes allows you to preview the diagram and the documentation in the UML diagrams.</p>");
        targetBuffer.append("<p>To see more information, please open <a href=\"http://www.modelwright.example/mwuml22.php#quickpreviewer\">http://www.modelwright.example/mwuml22.php#quickpreviewer</a></p>");
    }

    private void appendEclipseIntegrationSection(StringBuffer targetBuffer) {
        targetBuffer.append("<p><b><a name=\"eclipseintegration\"><font color=\"#0066FF\">Eclipse Integration</f></a></b></p>");
        targetBuffer.append("<p>Modelwright for UML (MW-UML) aids in all the requirements capturing, analysis, design and implementation phases in the software development life cycle.?MW-UML now integrates with a popular IDE - Eclipse Platform which excels in the implementation phase. With this powerful combination, you can synchronize your code in Eclipse to model in MW-UML and vice versa.<b>(This feature is only available in MW-UML Professional Edition)</b>.</p>");
        targetBuffer.append("<p>To see more information, please open <a href=\"http://www.modelwright.example/mwuml22.php#eclipseintegration\">http://www.modelwright.example/mwuml22.php#eclipseintegration</a></p>");
    }

    private void appendModelAssistSection(StringBuffer targetBuffer) {
        targetBuffer.append("<p><b><a name=\"modelassist\"><font color=\"#0066FF\">Model Assist</f></a></b></p>");
        targetBuffer.append("<p>The Model Assist is a popup that contains a list of the available model names. The Model Assist shows the same model type of the newly created model only. After you create a new class or call the class into edit mode, the Model Assist will appear automatically. You can use the keyboard or mouse to control the Model Assist. Configurable options are also provided. </p>");
        targetBuffer.append("<p>To see more information, please open <a href=\"http://www.modelwright.example/mwuml22.php#modelassist\">http://www.modelwright.example/mwuml22.php#modelassist</a></p>");
    }

    /**
     * A new buffer is built on every call, so each call returns a fresh copy of the whole page.
     */
    public String getLabel() {
        StringBuffer label = new StringBuffer();
        label.append("<h2><font color=\"#0066FF\" face=\"Courier New, Courier, mono\">New Features since Modelwright for UML 2.2</font></h2>");
        label.append("<hr>");
        label.append("<p>Here is the summary of new features</p>");
        label.append("<ul>");
        label.append("<li>Eclipse integration</li>");
        label.append("<li>Model assist</li>");
        label.append("<li>Multiple connector styles</li>");
        label.append("<li>Quick previewer</li>");
        label.append("<li>Fast scroll facility</li>");
        label.append("</ul>");
        // Sections are appended in the same order as the bullet list above; a new feature needs
        // both a list entry and a section call to stay aligned.
        appendEclipseIntegrationSection(label);
        appendModelAssistSection(label);
        appendConnectorStylesSection(label);
        appendQuickPreviewerSection(label);
        appendFastScrollSection(label);
        return label.toString();
    }
}
