// Stand-in for JIDE's status bar API (com.jidesoft.status), which no registry serves: a named status
// bar item showing one line of text.
package com.jidesoft.status;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class LabelStatusBarItem extends JPanel {
    private final JLabel label = new JLabel(" ");

    public LabelStatusBarItem(String name) {
        super(new BorderLayout());
        setName(name);
        setBorder(BorderFactory.createLoweredBevelBorder());
        add(label, BorderLayout.CENTER);
    }

    public void setText(String text) {
        label.setText(text);
    }

    public String getText() {
        return label.getText();
    }
}
