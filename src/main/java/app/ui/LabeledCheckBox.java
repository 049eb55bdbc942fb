/*
 * Pairs a label with a checkbox in a left-aligned row and lets a click on the label toggle the
 * box. Either part can be passed in, or both created from a text, and each stays reachable through
 * its getter for further setup.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;

public class LabeledCheckBox extends JComponent
{

    protected JCheckBox checkBox;
    protected JLabel label;

    public LabeledCheckBox(java.lang.String s)
    {
        this(new JLabel(s), new JCheckBox());
    }

    public JCheckBox getCheckBox()
    {
        return checkBox;
    }

    public JLabel getLabel()
    {
        return label;
    }

    public LabeledCheckBox(JLabel jlabel, JCheckBox jcheckbox)
    {
        label = jlabel;
        label.setForeground(Color.black);
        checkBox = jcheckbox;
        // Every label gets a 60 by 24 preferred size, whatever its text.
        label.setPreferredSize(new Dimension(60, 24));
        // Left alignment with 1-pixel gaps.
        setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));
        add(label);
        add(checkBox);
        label.addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent mouseevent)
            {
                // doClick behaves like a user click, so the box toggles and its listeners are
                // notified.
                checkBox.doClick();
            }

        });
    }
}
