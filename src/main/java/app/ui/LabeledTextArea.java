/*
 * Component that puts a black label above a scrollable text pane with a two-pixel light gray
 * border, and attaches a SelectAllOnFocusListener bound to this component to the pane.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.LineBorder;

public class LabeledTextArea extends JComponent
{

    protected JLabel label;
    protected JTextPane textPane;

    public LabeledTextArea(String s)
    {
        this(new JLabel(s), new JTextPane());
    }

    public JTextPane getTextPane()
    {
        return textPane;
    }

    public LabeledTextArea(JLabel label1, JTextPane textPane1)
    {
        label = label1;
        label.setForeground(Color.black);
        textPane = textPane1;
        textPane.setBorder(new LineBorder(Color.lightGray, 2));
        textPane.addFocusListener(new SelectAllOnFocusListener(this));
        // The label's preferred size is fixed at 60 by 24; BorderLayout gives the north region
        // that height and gives the center the rest.
        label.setPreferredSize(new Dimension(60, 24));
        setLayout(new BorderLayout(1, 1));
        add("North", label);
        // The pane is wrapped in a scroll pane, so long text scrolls inside the component.
        add("Center", new JScrollPane(textPane));
    }
}
