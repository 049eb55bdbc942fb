package app.ui;

import javax.swing.JInternalFrame;

/**
 * Internal frame for textual analysis.
 */
public class TextualAnalysisFrame extends JInternalFrame {

    /**
     * Constructor.
     */
    public TextualAnalysisFrame(DiagramModel model) {
        // call super
        super("Textual Analysis", true, true);

        // settings
        setMaximizable(true);

        // create editor
        EditorPanel editor = new EditorPanel(model);

        // "Center" equals BorderLayout.CENTER. The default content pane layout is BorderLayout, so
        // the editor fills the frame.
        getContentPane().add(editor, "Center");
    }
}
