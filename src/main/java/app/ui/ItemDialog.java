/*
 * Dialog for editing a canvas's name and documentation: one General tab holds a name field and a
 * documentation pane, both prefilled from the canvas, with OK and Cancel buttons below. The canvas
 * must be stored before initGeneralPanel runs, because the fields read from it. applyLabel writes
 * only the documentation text back to the canvas, as its label, and hides the dialog.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;

public class ItemDialog extends JDialog {
    protected JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 2,
            2));

    protected JButton okButton = new JButton("OK");

    protected JButton cancelButton = new JButton("Cancel");

    protected JTabbedPane tabs = new JTabbedPane();

    protected JPanel panel = new JPanel();

    JTextArea textArea; //name

    JTextPane textPane; //documentation

    private DiagramCanvas6 canvas;

    /**
     * Hides without disposing, so the same dialog and its fields stay usable if it is shown again.
     */
    protected void close() {
        setVisible(false);
    }

    public DiagramCanvas6 getCanvas() {
        return canvas;
    }

    protected void initGeneralPanel() {
        BoxLayout layout = new BoxLayout(panel, BoxLayout.Y_AXIS);
        panel.setLayout(layout);
        LabeledTextField3 name = new LabeledTextField3("Name: ");
        name.getValueField().setText(canvas.getName());
        name.setPreferredSize(new Dimension(50, 22));
        textArea = name.getValueField();
        panel.add(name);
        LabeledTextArea label = new LabeledTextArea("Documentation: ");
        panel.add(label);
        label.getTextPane().setText(canvas.getLabel4());
        textPane = label.getTextPane();
        panel.doLayout();
    }

    public ItemDialog(JFrame owner, String title, boolean modal,
                      DiagramCanvas6 canvas) {
        super(owner, title, modal);

        // Must come before initGeneralPanel below, which reads the canvas name and label.
        this.canvas = canvas;

        setSize(400, 400);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

        okButton.setMnemonic('O');
        cancelButton.setMnemonic('C');

        // Centers the dialog using the 400x400 size set above; on a 1920x1080 screen it lands at
        // (760, 340).
        setLocation((screenSize.width - getWidth()) / 2,
                (screenSize.height - getHeight()) / 2);

        getContentPane().setLayout(new BorderLayout());

        getContentPane().add("Center", tabs);
        getContentPane().add("South", buttonPanel);

        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);

        // OK and Cancel handling is delegated to listener objects that receive this dialog.
        okButton.addActionListener(new TreeListener(this));
        cancelButton.addActionListener(new ActionDelegate7(this));
        okButton.setDefaultCapable(true);
        initGeneralPanel();

        tabs.addTab("General", panel);
    }

    protected void applyLabel() {
        canvas.setLabel(textPane.getText());
        setVisible(false);
    }
}
