/*
 * Modal Find dialog over a JTextPane. The user types text, and find searches the pane's document
 * forward from the caret, then either selects the next match or reports that none exists. The
 * constructor creates the widgets, and initComponents then lays them out and attaches listener
 * objects to the Find and Close buttons. An Escape-key adapter is added to the field, and finally
 * the fixed-size dialog is centred on its parent frame.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

/**
 * Диалоги поиска текста в тексте сообщения
 */
public class FindDialog extends JDialog {

    private JButton closeButton;
    private JTextField findField;
    private TitledBorder optionBorder;
    private EmptyBorder emptyBorder;
    private JPanel optionsPanel;
    private JLabel messageLabel;
    private JPanel buttonPanel;
    private JTextPane textPane;
    private final int DIALOG_WIDTH = 400;
    private JButton findButton;
    private final int DIALOG_HEIGHT = 160;

    /**
     * Matching is case-sensitive and starts at the caret. Setting the selection end leaves the
     * caret after the match, so the next search continues past it.
     */
    final void find() {
        Document doc = textPane.getDocument();
        String content = "";
        try {
            content = doc.getText(0, doc.getLength());
        } catch (BadLocationException exception) {
            // If the document text cannot be read, the search quietly does nothing.
            return;
        }
        String text = findField.getText();
        // An empty search string matches at the caret itself and selects nothing.
        int index = content.indexOf(text, textPane.getCaretPosition());
        if (-1 != index) {
            textPane.setSelectionStart(index);
            textPane.setSelectionEnd(index + text.length());
        } else {
            Dialogs.showMessageDialog(this, "String \"" + text + "\" not found.", "Information", JOptionPane.INFORMATION_MESSAGE);
        }
    }

    /**
     * Must run after the constructor has created the buttons, panels, label and field, because it
     * dereferences all of them.
     */
    private void initComponents() throws Exception {

        optionBorder = new TitledBorder(null, "Option", TitledBorder.LEADING, TitledBorder.TOP, null, null);
        emptyBorder = new EmptyBorder(new Insets(10, 10, 10, 10));
        getContentPane().setLayout(new BorderLayout(0, 0));
        findButton.setMnemonic(KeyEvent.VK_F);
        optionsPanel.setLayout(new GridBagLayout());
        optionsPanel.setBorder(emptyBorder);
        messageLabel.setText("Text to find:");
        getContentPane().add(optionsPanel, "Center");
        getContentPane().add(buttonPanel, "South");
        buttonPanel.add(findButton, null);
        buttonPanel.add(closeButton, null);
        // The field sits in column 1 with horizontal weight 0.1 and HORIZONTAL fill, so it
        // stretches across the row. The label in column 0 keeps its natural size, with a 20-pixel
        // gap on its right.
        optionsPanel.add(findField, new GridBagConstraints(1, 0, 1, 1, 0.1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        optionsPanel.add(messageLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 20), 0, 0));

        findButton.addActionListener(new CommandListener2(this));
        closeButton.addActionListener(new RefreshActionListener5(this));
    }

    final void hideDialog() {
        setVisible(false);
    }

    public FindDialog(JFrame parent, final JTextPane textPane) {
        super(parent, "Find", true);
        buttonPanel = new JPanel();
        findButton = new JButton("Find");
        closeButton = new JButton("Close");
        optionsPanel = new JPanel();
        messageLabel = new JLabel();
        findField = new JTextField();
        this.textPane = textPane;
        this.textPane.requestFocus();
        try {
            initComponents();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Centres the 400x160 dialog over the parent and clamps it at 0. For example, a parent at
        // x=0 with width 300 gives 0+150-200 = -50, which becomes 0, so the dialog does not start
        // off-screen.
        int gapX = parent.getX() + parent.getWidth() / 2 - DIALOG_WIDTH / 2;
        gapX = gapX < 0 ? 0 : gapX;
        int gapY = parent.getY() + parent.getHeight() / 2 - DIALOG_HEIGHT / 2;
        gapY = gapY < 0 ? 0 : gapY;
        findField.addKeyListener(new EscapeKeyAdapter(this));
        this.setBounds(gapX, gapY, DIALOG_WIDTH, DIALOG_HEIGHT);
    }
}
