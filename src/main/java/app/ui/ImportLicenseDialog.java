/*
 * A modal dialog with a path field, a browse button and OK and Cancel buttons for choosing one
 * license key file. jbInit builds the layout and hands each button a listener object that receives
 * this dialog. onOk and onCancel record whether the user confirmed and then hide the dialog. After
 * a modal setVisible(true) returns, the caller reads isConfirmed and getSelectedFile. The file is
 * set only through the file chooser; text typed into the path field does not change it.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * Modal dialog for choosing a license key file.
 */
public class ImportLicenseDialog extends JDialog {

    /**
     * This stays null until the chooser is approved and is never read back from pathField.
     */
    private File selectedFile;
    private JPanel contentPanel = new JPanel();
    /**
     * This is false until OK is pressed, and Cancel sets it back to false.
     */
    private boolean confirmed = false;
    private EmptyBorder contentBorder;
    private JPanel buttonPanel = new JPanel();
    private JButton okButton = new JButton();
    private JButton cancelButton = new JButton();
    private JButton browseButton;
    private JTextField pathField;
    private JLabel pathLabel = new JLabel();

    final void onOk(ActionEvent e) {
        confirmed = true;
        // Hiding a modal dialog returns control to the code that showed it.
        setVisible(false);
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    final void onCancel(ActionEvent e) {
        confirmed = false;
        setVisible(false);
    }

    final void onBrowse(ActionEvent e) {
        JFileChooser fileChooser = new JFileChooser();
        fileChooser.setMultiSelectionEnabled(false);
        int choice = fileChooser.showOpenDialog(this);
        // On cancel or error, both the previous file and the field text are kept.
        if (choice == fileChooser.APPROVE_OPTION) {
            selectedFile = fileChooser.getSelectedFile();
            pathField.setText(selectedFile.getAbsolutePath());
        }
    }

    public File getSelectedFile() {
        return selectedFile;
    }

    /**
     * Construct a modal dialog with the specified parent (which may not be <code>null</code>!).
     */
    public ImportLicenseDialog(JFrame parent) {
        // Passing true makes the dialog modal, and parent must be non-null because the centering
        // below reads its bounds.
        super(parent, true);
        try {
            // Exceptions from jbInit are printed rather than rethrown.
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setTitle("Import License Key");

        // Add tooltips
        browseButton.setToolTipText("Open a file chooser");
        okButton.setToolTipText("Ok");
        cancelButton.setToolTipText("Cancel");

        // Center it on the parent
        int x = parent.getX() + parent.getWidth() / 2 - this.getWidth() / 2;
        // x is the parent's center minus half the dialog width; for a parent at x=100 with width
        // 800 and the 400-wide dialog, that is 100+400-200=300. A negative result, for example
        // when the parent sits near the left edge, is clamped to 0.
        if (x < 0) {
            x = 0;
        }
        // y works the same way: a parent at y=50 with height 600 and the 150-high dialog gives
        // 50+300-75=275, and a negative result is clamped to 0.
        int y = parent.getY() + parent.getHeight() / 2 - this.getHeight() / 2;
        if (y < 0) {
            y = 0;
        }
        setLocation(x, y);
    }

    /**
     * This does the same setup as the frame constructor but is owned by another dialog.
     */
    public ImportLicenseDialog(JDialog parent) {
        super(parent, true);
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setTitle("Import License Key");

        // Add tooltips
        browseButton.setToolTipText("Open a file chooser");
        okButton.setToolTipText("Ok");
        cancelButton.setToolTipText("Cancel");

        // Center it on the parent
        int x = parent.getX() + parent.getWidth() / 2 - this.getWidth() / 2;
        if (x < 0) {
            x = 0;
        }
        int y = parent.getY() + parent.getHeight() / 2 - this.getHeight() / 2;
        if (y < 0) {
            y = 0;
        }
        setLocation(x, y);
    }

    private void jbInit() throws Exception {
        contentBorder = new EmptyBorder(new Insets(5, 5, 5, 5));
        // The size is fixed here, before the constructors center the dialog, so getWidth and
        // getHeight there already return 400 and 150.
        this.setBounds(new Rectangle(10, 10, 400, 150));
        this.getContentPane().setForeground(new Color(0, 0, 0));
        contentPanel.setLayout(new GridBagLayout());
        contentPanel.setBorder(contentBorder);
        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 5));
        okButton.setText("OK");
        okButton.setMnemonic(KeyEvent.VK_O);
        cancelButton.setText("Cancel");
        cancelButton.setMnemonic(KeyEvent.VK_C);
        pathField = new JTextField();
        pathLabel.setText("Path:");
        browseButton = new JButton("...");
        this.getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        this.getContentPane().add(contentPanel, BorderLayout.CENTER);
        // The path field is the only cell with horizontal weight, so it takes any extra width. The
        // label and the browse button sit in columns 0 and 2 around it.
        contentPanel.add(pathField, new GridBagConstraints(1, 0, 1, 1, 0.1D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        contentPanel.add(pathLabel, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 10, 0, 10), 0, 0));
        contentPanel.add(browseButton, new GridBagConstraints(2, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
        buttonPanel.add(okButton, null);
        buttonPanel.add(cancelButton, null);
        browseButton.setMaximumSize(new Dimension(40, 24));

        // Each button gets its own listener object built around this dialog.
        okButton.addActionListener(new ActionEventForwarder(this));
        cancelButton.addActionListener(new ForwardingActionListener21(this));
        browseButton.addActionListener(new EventActionListener(this));
    }
}
