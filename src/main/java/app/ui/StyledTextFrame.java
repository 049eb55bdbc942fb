/*
 * Stand-alone window that builds a sample textual analysis setup. It fills the analysis settings
 * with a fixed three-paragraph text, creates a diagram model over those settings, configures two
 * candidate elements on it, and shows a tree editor panel for a new project in the frame's center.
 * main creates the frame, makes closing it end the program and shows it maximized.
 */
package app.ui;

import javax.swing.JFrame;

public class StyledTextFrame extends JFrame {
    /**
     * The constructor is private, so instances come only from main.
     */
    private StyledTextFrame() {
        DiagramManager diagrammanager = new DiagramManager(new Project2());
        String s = "If you have a paragraph of styled text that you would like to fit within a specific width, you can use LineBreakMeasurer, which allows styled text to be broken into lines that fit within a particular visual advance. As you learned in the Displaying Graphics with Graphics2D trail, a TextLayout object represents unchangeable, styled character data, but it also allows access to layout information. The getAscent and getDescent methods of TextLayout return information about the font that is used to position the lines in the component. The text is stored as an AttributedCharacterIterator so the font and point size attributes can be stored with the text.\n";
        // The paragraphs are joined by appending, and each one ends in a newline.
        s = new StringBuffer().append(s).append(" You can display a text string with any font available on your system in any size and style that you choose. To determine what fonts are available on your system, you can call the GraphicsEnvironment.getAvailableFontFamilyNames method. This method returns an array of strings that contains the family names of the available fonts. Any of the strings, along with a size and style argument, can be used to create a new Font object. After creating a Font object, you can reset its font family name, size or style to create a custom font.\n").toString();
        s = new StringBuffer().append(s).append(" To control the font used to render text, you set the font attribute in the Graphics2D context before rendering. The font attribute is set by passing a Font object to the setFont method. In this example, the font attribute is set to the newly constructed Font object and then the string is drawn in the center of the Component using the specified font. In the paint method, the font attribute of the Graphics2D context is set to the new Font. The string is drawn in the middle of the component with the new font.\n ").toString();
        // The text is stored in the settings before the model and the diagram manager receive
        // them.
        textualSettings.setTextualAnalysisDocument(s);
        model = new DiagramModel(textualSettings);
        diagrammanager.addDiagramObject(textualSettings);
        // Each candidate is created by the model, given a description and a type, and then passed
        // back to the model's remove.
        CandidateItemPresenter candidateitempresenter = model.createElement("The", 1, 0, 0);
        candidateitempresenter.setDescription("the middle of the component with the ");
        candidateitempresenter.setCandidateType(90);
        model.remove(candidateitempresenter);
        CandidateItemPresenter candidateitempresenter1 = model.createElement("passing", 1, 0, 0);
        candidateitempresenter1.setDescription("");
        candidateitempresenter1.setCandidateType(5);
        model.remove(candidateitempresenter1);
        // The renderer is built over the same model after the candidates are configured.
        renderer = new CandidateClassRenderer(model);
        DiagramSourceAdapter diagramsourceadapter = new DiagramSourceAdapter(this);
        TreeEditorPanel treeeditorpanel = new TreeEditorPanel(diagrammanager, diagramsourceadapter, new PrintLayout());
        // Added under the border layout's center key, so the editor fills the window.
        getContentPane().add(treeeditorpanel, "Center");
    }

    public static void main(String args[]) {
        StyledTextFrame styledtextframe = new StyledTextFrame();
        styledtextframe.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        styledtextframe.show();
        // The state is applied after show, so the frame ends up maximized.
        styledtextframe.setExtendedState(java.awt.Frame.MAXIMIZED_BOTH);
    }

    /**
     * Created at field initialization, so it exists before the constructor body uses it.
     */
    private TextualAnalysisSettings textualSettings = new TextualAnalysisSettings();
    private DiagramModel model;
    CandidateClassRenderer renderer;
}
