// Stand-in for JIDE's docking API (com.jidesoft.docking), which no registry serves: a frame whose
// content pane centre holds the docking manager's layout.
package com.jidesoft.docking;

import java.awt.GraphicsConfiguration;
import java.awt.HeadlessException;

import javax.swing.JFrame;

public class DefaultDockableHolder extends JFrame {
    private DockingManager dockingManager;

    public DefaultDockableHolder() throws HeadlessException {
        init();
    }

    public DefaultDockableHolder(String title) throws HeadlessException {
        super(title);
        init();
    }

    public DefaultDockableHolder(GraphicsConfiguration gc) {
        super(gc);
        init();
    }

    public DefaultDockableHolder(String title, GraphicsConfiguration gc) {
        super(title, gc);
        init();
    }

    private void init() {
        dockingManager = new DefaultDockingManager(this, getContentPane());
    }

    public DockingManager getDockingManager() {
        return dockingManager;
    }
}
