// Stand-in for JIDE's document API (com.jidesoft.document), which no registry serves: a split pane
// holding the open documents as tabs.
package com.jidesoft.document;

import com.jidesoft.swing.JideSplitPane;
import com.jidesoft.swing.JideTabbedPane;

public class DocumentPane extends JideSplitPane {
    private final JideTabbedPane tabs = new JideTabbedPane();

    public DocumentPane() {
        addPane(tabs);
    }

    /** Opens the document as a new tab, or selects its tab when a document of that name is open. */
    public void openDocument(DocumentComponent document) {
        int index = tabs.indexOfTab(document.getName());
        if (index < 0) {
            tabs.addTab(document.getName(), document.getComponent());
            index = tabs.getTabCount() - 1;
        }
        tabs.setSelectedIndex(index);
    }
}
