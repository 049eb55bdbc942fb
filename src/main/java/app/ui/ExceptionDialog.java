package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

/**
 * Dialog for viewing exception details, with a button to copy them to the clipboard.
 */
public class ExceptionDialog extends EditorDialog {

  private JLabel detailsLabel;
  private JButton closeButton;
  private JButton copyButton;
  private JTextArea detailsArea;
  private StackTraceHolder exceptionDetails;

  /**
   * Creates a dialog owned by the given frame for the given exception details.
   * @param	details	the exception details
   */
  public ExceptionDialog(Frame owner, StackTraceHolder details) {
    super(owner, "View Exception Details", true, 0x4);
    // Must be set before initLayout, which reads it through createDetailsPanel; with null details
    // the text area stays empty.
    exceptionDetails = details;
    // Layout the pieces
    initLayout();
  }

  /**
   * Creates a dialog owned by the given dialog for the given exception details.
   * @param	details	the exception details
   */
  public ExceptionDialog(Dialog owner, StackTraceHolder details) {
    // Same order as the Frame constructor: details first, then layout.
    super(owner, "View Exception Details", true, 0x4);
    exceptionDetails = details;
    // Layout the pieces
    initLayout();
  }

  /**
   * Creates a component to contain the details area.
   */
  private Component createDetailsPanel() {
    Container detailsPanel = new JPanel();
    detailsPanel.setLayout(new BorderLayout());
    detailsLabel = new JLabel("Exception details:", JLabel.LEFT);
    detailsLabel.setDisplayedMnemonic('d');
    detailsArea = new JTextArea();
    detailsLabel.setLabelFor(detailsArea);
    detailsArea.setEditable(false);
    detailsArea.setLineWrap(true);
    detailsArea.setWrapStyleWord(true);
    if (exceptionDetails != null) {
      detailsArea.setText(exceptionDetails.getStackTraceText());
      // Puts the caret at the start so the scroll pane opens on the first line of the trace, not
      // where setText left the caret.
      detailsArea.setCaretPosition(0);
    }
    detailsPanel.add(BorderLayout.NORTH, detailsLabel);
    JScrollPane scrollPane = new JScrollPane(detailsArea);
    // With word wrap on, long lines fold to the viewport width, so a horizontal bar is never
    // needed.
    scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    detailsPanel.add(BorderLayout.CENTER, scrollPane);
    return detailsPanel;
  }

  private void initLayout() {
    // The cast holds only while the content pane is a JComponent.
    JComponent contentPane = (JComponent) getContentPane();
    contentPane.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 0));
    contentPane.setLayout(new BorderLayout());
    contentPane.add(BorderLayout.CENTER, createDetailsPanel());
    contentPane.add(BorderLayout.SOUTH, createButtonPanel());
    setSize(600, 400);
  }

  /**
   * Creates a component to contain the copy and close buttons.
   */
  private Component createButtonPanel() {
    Container buttonPanel = new JPanel();

    copyButton = new JButton("Copy to Clipboard");
    copyButton.addActionListener(new ForwardingActionListener4(this));
    copyButton.setMnemonic('b');

    closeButton = new JButton("Close");
    addButton(closeButton);
    removeButton(closeButton);
    closeButton.setMnemonic('c');
    closeButton.addActionListener(new ActionForwarder3(this));

    buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
    buttonPanel.add(copyButton);
    buttonPanel.add(closeButton);

    return buttonPanel;
  }

  /**
   * Copies the text area content to the system clipboard.
   */
  final void copyToClipboard() {
    Toolkit toolkit = Toolkit.getDefaultToolkit();
    Clipboard clipboard = toolkit.getSystemClipboard();
    // Copies the text area contents, so the clipboard gets exactly what is shown.
    StringSelection selection = new StringSelection(detailsArea.getText());
    // A null owner means no callback when another application later takes the clipboard.
    clipboard.setContents(selection, null);
  }

  /**
   * Closes the dialog.
   */
  final void close() {
    setFrameState(0);
    dispose();
  }

  /**
   * Creates a dialog for the given exception details, or returns null if the
   * parent component is neither a frame nor a dialog.
   * @param	parentComponent the owner of the dialog
   * @param	details	the exception details
   */
  public static ExceptionDialog show3(Component parentComponent, StackTraceHolder details) {
    // instanceof is false for null, so a null parent also returns null; callers must check the
    // result.
    ExceptionDialog dialog = null;
    if (parentComponent instanceof Frame) {
      dialog = new ExceptionDialog((Frame) parentComponent, details);
    } else if (parentComponent instanceof Dialog) {
      dialog = new ExceptionDialog((Dialog) parentComponent, details);
    }
    return dialog;
  }
}
