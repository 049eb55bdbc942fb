/*
 * Builds and shows an error panel inside an EditorDialog, made of a warning-icon header that
 * carries the message, a wrapped read-only text area filled from a TextBuffer, a support-contact
 * footer and a row of buttons. showMessageDialog is the entry point. The private constructor runs
 * initLayout, which creates the message area before the buttons, so messageArea is set before
 * copyMessage can run. main is a standalone demo that opens a frame, shows the dialog with a
 * two-line buffer and then exits.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

public class ErrorDialogPanel extends DelegatingPanel2 {
  /**
   * Set only by createMessageArea during construction; copyMessage reads its text.
   */
  private JTextArea messageArea;

  private Component createFooter() {
    JPanel footer = new JPanel();
    footer.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
    footer.setLayout(new BorderLayout());
    JPanel left = new JPanel();
    footer.add(BorderLayout.WEST, left);
    left.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    left.add(new JLabel("If the problem persist, please contact "));
    // The plain label and the clickable HyperlinkLabel share one left-aligned FlowLayout row with
    // zero gaps, so they read as one sentence.
    left.add(new app.ui.HyperlinkLabel("support@vendor.example",
        "mailto:support@vendor.example", SwingConstants.LEFT));
    return footer;
  }

  private Component createHeader(String title) {
    JPanel header = new JPanel();
    header.setLayout(new BorderLayout());
    // Under BorderLayout NORTH only the preferred height of 40 is honoured; the width of 10 is
    // stretched to the panel.
    header.setPreferredSize(new Dimension(10, 40));
    header.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));
    JLabel iconLabel = new JLabel();
    iconLabel.setIcon(UIManager.getIcon("OptionPane.warningIcon"));
    iconLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 10));
    // The header shows the caller's message argument, not the dialog title.
    JLabel textLabel = new JLabel(title, SwingConstants.LEFT);
    header.add(BorderLayout.WEST, iconLabel);
    header.add(BorderLayout.CENTER, textLabel);
    return header;
  }

  private ErrorDialogPanel(String message, TextBuffer buffer) {
    initLayout(message, buffer);
  }

  public static void main(String[] args) throws Exception {
    FontDefaults.installFonts();
    JFrame frame = new JFrame();
    frame.setSize(400, 400);
    frame.setVisible(true);
    TextBuffer buffer = new SimpleElement();
    buffer.append("This is Sam\n");
    buffer.append("Hello?\n");
    ErrorDialogPanel.showMessageDialog(frame, "Message Dialog", "Please read: ", buffer);
    // System.exit runs once showMessageDialog returns, so the demo ends even though the frame is
    // still open.
    System.exit(0);
  }

  private Component createBody(TextBuffer buffer) {
    JPanel body = new JPanel();
    body.setLayout(new BorderLayout());
    body.add(BorderLayout.CENTER, createMessageArea(buffer));
    body.add(BorderLayout.SOUTH, createFooter());
    return body;
  }

  /**
   * Only Frame or Dialog parents are supported; for any other parent, including null, no dialog is
   * built and nothing is shown.
   */
  public static void showMessageDialog(Component parent, String title, String message, TextBuffer buffer) {
    EditorDialog dialog = null;
    if (parent instanceof Frame) {
      dialog = new EditorDialog((Frame) parent, title, true, 4);
    } else if (parent instanceof Dialog) {
      dialog = new EditorDialog((Dialog) parent, title, true, 4);
    }
    if (dialog != null) {
      ErrorDialogPanel panel = new ErrorDialogPanel(message, buffer);
      dialog.setPane(panel);
      // The result is discarded because the panel offers only copy and OK.
      dialog.showAndGetResult();
    }
  }

  final void copyMessage() {
    // Copies the whole text area content with no clipboard owner to notify.
    Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(messageArea.getText()), null);
  }

  final void onClose() {
    refreshSelection();
  }

  private void initLayout(String message, TextBuffer buffer) {
    // The bottom padding is zero because the button row fills the south edge.
    setBorder(BorderFactory.createEmptyBorder(8, 8, 0, 8));
    setLayout(new BorderLayout());
    add(BorderLayout.NORTH, createHeader(message));
    add(BorderLayout.CENTER, createBody(buffer));
    add(BorderLayout.SOUTH, createButtonPanel());
    this.setSize(500, 360);
  }

  private Component createButtonPanel() {
    JPanel panel = new JPanel();
    panel.setLayout(new FlowLayout(FlowLayout.RIGHT));
    JButton copyButton = new JButton("Copy Message to Clipboard");
    copyButton.setMnemonic('c');
    copyButton.addActionListener(new app.ui.ActionForwarder2(this));
    JButton ok = new JButton("OK");
    ok.addActionListener(new RefreshActionListener(this));
    ok.setMnemonic('o');
    // The same OK button is registered as both the default and the cancel button, so both roles
    // lead to its RefreshActionListener.
    setDefaultButton(ok);
    setCancelButton(ok);
    panel.add(copyButton);
    panel.add(ok);
    return panel;
  }

  private Component createMessageArea(TextBuffer buffer) {
    messageArea = new JTextArea();
    // Line wrap is on without word wrap, so long lines break at any character instead of scrolling
    // sideways.
    messageArea.setLineWrap(true);
    messageArea.setEditable(false);
    messageArea.setText(buffer.getContent());
    return new JScrollPane(messageArea);
  }
}
