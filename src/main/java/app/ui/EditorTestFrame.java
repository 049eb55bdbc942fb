/*
 * Opens a standalone window with an XML-styled source editor that uses a tab size of 4 and an
 * auto-indent key handler, fills it with the bytes of a fixed file, disables the caret, and shows
 * it. Everything happens in the constructor.
 */
package app.ui;

import java.io.FileInputStream;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class EditorTestFrame extends JFrame {

    public static void main(String[] args) {
    }

    /**
     * Standalone frame showing an XML-styled editor with auto-indent and a tab size of 4, filled
     * from a fixed file.
     */
    public EditorTestFrame() {
        setSize(300, 300);

        SourceEditor textArea = new SourceEditor("Xml", new DefaultEditorStyleSettings());

        /************************************************************************
         * tab size
         ***********************************************************************/
        textArea.setTabSize(4);

        /************************************************************************
         * input handler
         ***********************************************************************/
        EventUtil inp = new AutoIndentKeyHandler();
        // The handler gets its default key bindings before it is attached to the editor.
        inp.addDefaultKeyBindings();
        textArea.setInputHandler(inp);

        // Any exception while opening or reading is only logged, so setText is skipped and the
        // window still appears.
        try {
            FileInputStream in = new FileInputStream("c:/temp/JavaEditorInputHandler20020429.java");
            byte[] buffer = new byte[in.available()];
            in.read(buffer);
            in.close();
            // The bytes are decoded with the platform default charset.
            textArea.setText(new String(buffer));
        } catch (Exception e) {
            Log.logThrowableError(e);
        }
        textArea.getCaret().setEnabled(false);
        getContentPane().add(textArea);
        setVisible(true);

        // Closing this window exits the whole JVM.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
    }
}
