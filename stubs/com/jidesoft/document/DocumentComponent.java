// Stand-in for JIDE's document API (com.jidesoft.document), which no registry serves: a component
// shown as one named document tab.
package com.jidesoft.document;

import javax.swing.JComponent;

public class DocumentComponent {
    private final JComponent component;
    private final String name;

    public DocumentComponent(JComponent component, String name) {
        this.component = component;
        this.name = name;
    }

    public JComponent getComponent() {
        return component;
    }

    public String getName() {
        return name;
    }
}
