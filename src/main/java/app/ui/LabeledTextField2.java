/*
 * Lays out a label and a text field in one left-aligned row with 1-pixel gaps and fixed preferred
 * sizes. It also attaches a SelectAllOnFocus2 focus listener, bound to this component, to the
 * field.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class LabeledTextField2 extends JComponent {

    protected JLabel label;

    protected JTextField field;

    public JTextField getField() {
        return field;
    }

    public LabeledTextField2(String label) {
        this(new JLabel(label), new JTextField());
    }

    public JLabel getLabel() {
        return label;
    }

    public LabeledTextField2(JLabel label, JTextField field) {
        this.label = label;
        // Fixed black text overrides the look-and-feel label color.
        this.label.setForeground(Color.black);
        this.field = field;
        // Preferred sizes are 60x20 for the label and 120x20 for the field.
        this.label.setPreferredSize(new Dimension(60, 20));
        field.setPreferredSize(new Dimension(120, 20));
        setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));

        add(label);
        add(field);

        field.addFocusListener(new SelectAllOnFocus2(this));

    }
}
