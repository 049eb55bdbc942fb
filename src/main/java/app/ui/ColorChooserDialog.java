package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Dialog for the color chooser, which uses the built-in Java class of the same name.
 *
 */
public class ColorChooserDialog extends JDialog {
    /**
     * The cancel and OK buttons.
     */
    private JButton cancelButton, okButton = new JButton("OK");
     
    /**
     * Holds the buttons.
     */
    private JPanel buttonPanel;

    Color color;
    JColorChooser chooser = new JColorChooser();
    /**
     * Stays false unless something outside the shown code sets it, for example the OK listener.
     */
    boolean confirmed;

    /**
     * Creates a new ColorChooserDialog object.
     *
     * @param frame the parent frame.
     * @param color the inital color value of the chooser.
     */
    public ColorChooserDialog(JFrame frame, Color color) {
        // The dialog is modal, so a setVisible(true) call blocks until it closes.
        super(frame, "Color Chooser", true); // call the superclass JDialog
        cancelButton = new JButton("Cancel");

        // Right alignment, with 1-pixel gaps.
        buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 1, 1)

        );

        chooser.setColor(color);

        //Lay out this dialog

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add("Center", chooser);
        getContentPane().add("South", buttonPanel);
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);

        // getColor returns this initial color unless another class assigns the field.
        this.color = color;

        //Install actionlistener
        cancelButton.addActionListener(new DialogCloseListener6(this));
        okButton.addActionListener(new OkButtonListener(this));
        // The size must be set before centering, because the location is worked out from
        // getWidth() and getHeight().
        setSize(new Dimension(450, 400));  // set the overall size of the JDialog

        // Center the dialog on the screen
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension screenDim = toolkit.getScreenSize();
        // For example, a 1920x1080 screen and a 450x400 dialog give (735, 340). A dialog larger
        // than the screen gets negative coordinates.
        setLocation((screenDim.width - this.getWidth()) / 2, (screenDim.height - this.getHeight()) / 2);  //show diag box in the middle of screen
    }

    /**
     * Returns the color selected from the color dialog.
     *
     * @return the color.
     */
    public Color getColor() {
        return color;
    }

    /**
     * Determines if the OK button was selected on the color dialog.
     *
     * @return boolean true if confirm is selected otherwise false
     */
    public boolean isConfirmed() {
        return confirmed;
    }
}
