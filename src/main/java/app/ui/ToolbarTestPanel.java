/*
 * Builds a test view holding a file toolbar and an edit toolbar, each created with this panel and
 * one action item, then registered under the same keys that getToolbarNames lists; showDemo places
 * the panel across the top of a small frame.
 */
package app.ui;

import javax.swing.JFrame;

public class ToolbarTestPanel extends DefaultView2 {
    protected void refreshToolbars() {
        // Registers the same keys that getToolbarNames returns.
        registerToolbar("File Key", getFileKeyToolbar());
        registerToolbar("Edit Key", getEditKeyToolbar());
    }

    private ReorderableToolBar getEditKeyToolbar() {
        EditMenu4 toolbar = new EditMenu4(this);
        toolbar.setItem(new EditActions2());
        return toolbar;
    }

    /**
     * Standalone frame showing both toolbars along the top.
     */
    public static void showDemo(String[] argv) {
        JFrame frame = new JFrame("Test Toolbars");
        frame.getContentPane().add("North", new ToolbarTestPanel());
        frame.setSize(250, 60);
        frame.setVisible(true);
        // Closing the demo exits the JVM.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    }

    /**
     * Built like the edit toolbar: this panel is passed in and one action item is set before the
     * toolbar is returned.
     */
    private ReorderableToolBar getFileKeyToolbar() {
        FilePanel toolbar = new FilePanel(this);
        toolbar.setItem(new FileMenuAction());
        return toolbar;
    }

    protected String[] getToolbarNames() {
        return new String[]{"File Key", "Edit Key"};
    }
}
