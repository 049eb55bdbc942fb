// Stand-in for JIDE's status bar API (com.jidesoft.status), which no registry serves: a row of
// status items; an item added with the constraint "vary" takes the spare width.
package com.jidesoft.status;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class StatusBar extends JPanel {

    public StatusBar() {
        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        setBorder(BorderFactory.createEmptyBorder(1, 2, 1, 2));
    }

    protected void addImpl(Component comp, Object constraints, int index) {
        // Any constraint other than "vary", JIDE's "flexible" included, gets a fixed width in this
        // stub.
        if (!"vary".equals(constraints)) {
            comp.setMaximumSize(comp.getPreferredSize());
        } else {
            comp.setMaximumSize(new Dimension(Integer.MAX_VALUE, comp.getPreferredSize().height));
        }
        super.addImpl(comp, null, index);
    }
}
