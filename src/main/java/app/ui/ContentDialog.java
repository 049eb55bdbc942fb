/*
 * Wraps a PagePanel in a modal dialog titled with the page's own title, with OK and Cancel buttons
 * right-aligned below it; each button's listener is given the dialog itself to act on.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Modal dialog around one page: OK applies the page and closes, Cancel only closes.
 */
public class ContentDialog extends JDialog {

    final PagePanel content;

    public ContentDialog(Frame owner, PagePanel content) {
        super(owner, content.getTitle(), true);
        this.content = content;
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(content, BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JButton ok = new JButton("OK");
        ok.addActionListener(new CloseDialogListener2(this));
        JButton cancel = new JButton("Cancel");
        cancel.addActionListener(new HideDialogListener2(this));
        buttons.add(ok);
        buttons.add(cancel);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // Makes Enter pressed anywhere in the dialog trigger OK.
        getRootPane().setDefaultButton(ok);
        // Packing first gives the dialog its final size, so setLocationRelativeTo can centre it
        // correctly over the owner frame.
        pack();
        setLocationRelativeTo(owner);
    }
}
