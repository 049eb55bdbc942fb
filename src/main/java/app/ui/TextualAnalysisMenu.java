/*
 * Passes the panel to ElementView and adds one menu item; no action listener is attached to it
 * here.
 */
package app.ui;

import javax.swing.JMenuItem;

public class TextualAnalysisMenu extends ElementView {

    public TextualAnalysisMenu(ActivityDiagramPanel dt) {
        super(dt);
        add(new JMenuItem("Create Textual Analysis"));
    }

}
