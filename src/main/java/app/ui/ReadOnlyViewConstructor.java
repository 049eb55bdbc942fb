/*
 * Element panel that adds nothing to its superclass and only passes the link edit tool to its
 * constructor.
 */
package app.ui;

public class ReadOnlyViewConstructor extends ElementPanel {
    public ReadOnlyViewConstructor(LinkEditTool editor) {
        super(editor);
    }
}
