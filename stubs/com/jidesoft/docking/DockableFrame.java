// Stand-in for JIDE's docking API (com.jidesoft.docking), which no registry serves: a titled panel
// that the docking manager places at a side of the workspace.
package com.jidesoft.docking;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class DockableFrame extends JPanel {
    private final String key;
    private final Icon frameIcon;
    private final JPanel contentPane = new JPanel(new BorderLayout());
    private final DockContext context = new DockContext();

    public DockableFrame(String key, Icon icon) {
        super(new BorderLayout());
        this.key = key;
        this.frameIcon = icon;
        setName(key);
        add(new JLabel(key, icon, JLabel.LEFT), BorderLayout.NORTH);
        add(contentPane, BorderLayout.CENTER);
    }

    public String getKey() {
        return key;
    }

    public Icon getFrameIcon() {
        return frameIcon;
    }

    public Container getContentPane() {
        return contentPane;
    }

    public DockContext getContext() {
        return context;
    }

    public boolean isHidden() {
        return context.getCurrentMode() == DockContext.STATE_HIDDEN;
    }
}
