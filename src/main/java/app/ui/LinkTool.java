/*
 * Passes the editor actions to ToolsMenu2 and adds nothing else.
 */
package app.ui;

public class LinkTool extends ToolsMenu2 {
    public LinkTool(EditorActions actions) {
        super(actions);
    }
}
