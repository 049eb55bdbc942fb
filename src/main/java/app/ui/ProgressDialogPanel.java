/*
 * Shows a Task2's progress in a panel placed inside an EditorDialog. The task constructor
 * registers a ModelChangeAdapter2 listener with the task and attaches this panel; the update
 * methods below then drive the bar, the status label, the message area and the cancel button. The
 * full layout has a cancel button, a close-when-finished check box and a message pane that a
 * toggle button shows or hides. The compact layout builds only the label and the bar. Because
 * closeOnFinish is static, each full layout starts with the choice last stored by any instance.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.WindowConstants;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * A dialog-content panel showing the progress of a Task, with an optional message pane.
 */
public class ProgressDialogPanel extends DelegatingPanel2 {
  /**
   * Any mode other than MODE_DIALOG, this one included, gives the full layout in the task
   * constructor.
   */
  public static final int STATE_OPEN = 0;
  /**
   * mode value are sent to the constructor:
   */
  public static final int MODE_DIALOG = 1;
  /**
   * Reference to the associated task.
   */
  Task2 task;
  /**
   * these handle the various components of the progress dialog:
   */
  private JButton cancelButton6 = new JButton();
  private JPanel buttonPanel = new JPanel();
  private JProgressBar progressBar = new JProgressBar();
  private JLabel progressLabel = new JLabel();
  private JTextArea messageArea = new JTextArea();
  private TitledBorder messageBorder;
  private CompoundBorder messageBorderCompound;
  private EmptyBorder padding;
  private JScrollPane messageScroll = new JScrollPane();
  private JPanel progressPanel = new JPanel();
  private JPanel messagePanel = new JPanel();
  private BevelIconButton toggleButton;
  private ImageIcon downIcon;
  private ImageIcon upIcon;
  /**
   * for auto close option
   */
  private JCheckBox closeOnFinishCheck = new JCheckBox();
  /**
   * Places the pane in row 2, below the progress panel in row 0 and the buttons in row 1. Filling
   * both ways with nonzero weights lets the message pane take the extra space.
   */
  private GridBagConstraints messageConstraints = new GridBagConstraints(
    0, 2, 1, 1, 0.1, 0.1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(
      0, 0, 0, 0), 0, 0);
  /**
   * This flag if set to true cause the dialog to actually close when the task is done.
   * false is the default:
   */
  private boolean detached = false;
  /**
   * Only its width is used, as the fixed width of every size hint this panel sets.
   */
  private static final Dimension fullSize = new Dimension(400, 330);
  private static final Dimension compactSize = new Dimension(400, 195);
  /**
   * Set in onAttached from the packed size. It is the hint height with the message pane hidden.
   */
  private int panelHeight;
  /**
   * Added to panelHeight when the message pane is shown: a packed height of 195 gives a hint of
   * 330.
   */
  private int messagePaneHeight = 135;
  /**
   * the listener registered with the task:
   */
  private ElementListener2 listener;
  private int pendingCount;
  private final static long autoCloseDelay = 5000;
  /**
   * Static, so a choice made in one dialog carries over to dialogs created later.
   */
  public static boolean closeOnFinish = false;

  /**
   * this function instantiates a dialog box, and shows the progress panel in the dialog box
   */
  public static void showProgressDialog(Component src,
                                        Task2 theTask) {
    // Only a Frame or Dialog source gets a dialog. For any other component, or null, nothing is
    // shown and the task is never attached.
    EditorDialog dlf = null;
    if (src instanceof Frame) {
      dlf = new EditorDialog((Frame) src, true, 4);
    } else if (src instanceof Dialog) {
      dlf = new EditorDialog((Dialog) src, true, 4);
    }
    if (dlf != null) {
      // STATE_OPEN selects the full layout with the message pane and the close option.
      ProgressDialogPanel pd = new ProgressDialogPanel(
        theTask, ProgressDialogPanel.STATE_OPEN);
      dlf.setPane(pd);

      dlf.showAndGetResult();

    }

  }

  /**
   * this function instantiates a dialog box, and shows the progress panel in the dialog box
   */
  public static void showDetachedProgress(Component src,
                                          Task2 theTask) {
    EditorDialog dlf = null;
    if (src instanceof Frame) {
      dlf = new EditorDialog((Frame) src, true, 4);
    } else if (src instanceof Dialog) {
      dlf = new EditorDialog((Dialog) src, true, 4);
    }
    if (dlf != null) {
      // MODE_DIALOG selects the compact layout and marks the panel detached, which changes what
      // onTaskDone does.
      ProgressDialogPanel pd = new ProgressDialogPanel(
        theTask, ProgressDialogPanel.MODE_DIALOG);
      dlf.setPane(pd);

      dlf.showAndGetResult();

    }

  }

  /**
   * Starts the task at once when there is no range to track; otherwise sizes the
   * panel and starts the helper threads.
   */
  public void onAttached() {
    // When progress equals total there is no range to track, so the task is started here with no
    // sizing and no helper threads.
    if (task.getProgress() == task.getTotal()) {
      task.start();
      return;
    }

    // Packing first makes getSizeHint report the laid-out height, which is kept as the height
    // without the message pane.
    pack();

    // get the initial height:
    panelHeight = getSizeHint().height;

    // The width is pinned to 400 whatever width packing produced, and the startup and watchdog
    // threads start only after the hint is set.
    setSizeHint(new Dimension(ProgressDialogPanel.fullSize.width, panelHeight));
    (new StartupThread2(this)).start();
    (new WatchdogThread(this)).start();
  }

  /**
   * Initialize the full layout, with the message pane and the auto close option.
   */
  private void initComponents() {
    // Builds the message pane's border from 10 pixels of padding outside a titled, lowered etched
    // frame.
    messageBorder = new TitledBorder(new EtchedBorder(EtchedBorder.
      LOWERED, null, null), "Message", TitledBorder.LEADING,
            TitledBorder.TOP, null, null);
    padding = new EmptyBorder(new Insets(10, 10, 10, 10));
    messageBorderCompound = new CompoundBorder(padding,
            messageBorder);

    setLayout(new GridBagLayout());
    setBackground(new Color(204, 204, 204));
    setDefaultCloseOp(0);
    buttonPanel.setLayout(new GridBagLayout());
    // toggleButton is created in the constructors before this method runs; calling it earlier
    // would fail on a null button.
    toggleButton.setPreferredSize(new Dimension(28, 28));

    closeOnFinishCheck.setText("Close Dialog when finished progress");
    closeOnFinishCheck.setMnemonic(KeyEvent.VK_F);
    // Starts from the static choice, so the box reflects the last choice stored.
    closeOnFinishCheck.setSelected(ProgressDialogPanel.closeOnFinish);
    progressPanel.setLayout(new GridBagLayout());

    // A tiny preferred size keeps the text in the scroll pane from setting the panel's preferred
    // size. The pane's height comes from the size hint instead.
    messageScroll.setPreferredSize(new Dimension(10, 10));
    messagePanel.setLayout(new BorderLayout(0, 0));
    messagePanel.setBorder(messageBorderCompound);

    messageArea.setBackground(new Color(204, 204, 204));
    messageArea.setEditable(false);

    progressLabel.setText("Progress:");
    progressBar.setStringPainted(true);
    // halve the bar's preferred height
    Dimension d = progressBar.getPreferredSize();
    // Integer halving, so a 15 pixel bar becomes 7. Minimum and maximum are pinned to the same
    // size, and the ipady of 10 in the grid constraints adds height inside the cell.
    progressBar.setPreferredSize(new Dimension(d.width, d.height / 2));
    progressBar.setMinimumSize(progressBar.getPreferredSize());
    progressBar.setMaximumSize(progressBar.getPreferredSize());

    // Buttons go in row 1 and the progress panel in row 0. Row 2 stays free for messagePanel,
    // which is added only while the pane is shown.
    add(buttonPanel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
            new Insets(0, 0, 0, 0), 0, 0));
    add(progressPanel, new GridBagConstraints(0, 0, 1, 1, 0.1, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.BOTH,
            new Insets(0, 0, 0, 0), 0, 0));
    progressPanel.add(progressLabel, new GridBagConstraints(
            0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
            GridBagConstraints.NONE, new Insets(
              20, 20, 10, 20), 0, 0));

    progressPanel.add(closeOnFinishCheck, new GridBagConstraints(
            0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
            GridBagConstraints.NONE, new Insets(
              10, 20, 10, 20), 0, 0));

    progressPanel.add(progressBar, new GridBagConstraints(
            0, 1, 1, 1, 0.1, 0.0, GridBagConstraints.CENTER,
            GridBagConstraints.HORIZONTAL,
            new Insets(5, 20, 10, 20), 0, 10));
    // Cancel sits at the east end of the button row and the toggle at the west end, both with
    // equal horizontal weight.
    buttonPanel.add(cancelButton6,
            new GridBagConstraints(1, 0, 1, 1, 0.1, 0.0,
            GridBagConstraints.EAST,
            GridBagConstraints.NONE,
            new Insets(5, 10, 5, 10), 0, 0));
    buttonPanel.add(toggleButton,
            new GridBagConstraints(0, 0, 1, 1, 0.1, 0.0,
            GridBagConstraints.WEST,
            GridBagConstraints.NONE,
            new Insets(5, 20, 5, 10), 0, 0));
    messagePanel.add(messageScroll, BorderLayout.CENTER);
    messageScroll.getViewport().add(messageArea, null);
    cancelButton6.setText("Cancel");
    cancelButton6.setMnemonic(KeyEvent.VK_C);
    // Each of the two listeners is given this panel to forward its clicks to.
    toggleButton.addActionListener(new
            ForwardingActionListener42(this));
    cancelButton6.addActionListener(new
            ActionDelegateListener2(this));

    closeOnFinishCheck.setSelected(ProgressDialogPanel.closeOnFinish);
  }

  /**
   * show the task's message as the title
   */
  void openOwnerDialog(Task2 c) {
    // Only the task's message is read, and it replaces the window title on each call.
    setTitle(c.getMessage());
  }

  private void refreshState() {
    // Progress below total switches the bar to indeterminate mode with no percentage text.
    // Otherwise the bar's maximum comes from getProgress, its minimum from getTotal and its value
    // from getStep.
    if (task.getProgress() < task.getTotal()) { // so, it IS an indeterminate progress
      progressBar.setIndeterminate(true);
      progressBar.setStringPainted(false);
    } else {
      progressBar.setMaximum(task.getProgress());
      progressBar.setMinimum(task.getTotal());
      progressBar.setValue(task.getStep());
    }

    String status = task.getTitle();
    // A null or empty title falls back to the padded waiting text, while the window title always
    // shows the task message.
    if (status == null || status.length() == 0) {
      status = " Waiting..."; // default status while waiting...
    }
    progressLabel.setText(status);
    setTitle(task.getMessage());
  }

  /**
   * Nothing to update here.
   */
  final void onUpdate(Task2 c) {
  }

  void updateButtons(Task2 c) {
    // The button stays enabled only while the task reports that it is running.
    cancelButton6.setEnabled(c.isRunning());
  }

  final void onCloseCheckChanged(ActionEvent e) {
    // Writes the check box state to the static field at once, so later dialogs start with the same
    // choice.
    ProgressDialogPanel.closeOnFinish = closeOnFinishCheck.isSelected();
    isSelectedState();
  }

  void setMessage(Task2 pd, String message) {
    // Replaces all the text, unlike appendLog.
    messageArea.setText(message);
  }

  final void appendLog(Task2 c, String newlog) {
    // Reads back and rewrites the whole text on each call, so each append costs time in proportion
    // to the log's length.
    String str = messageArea.getText();
    str = str + newlog;
    messageArea.setText(str);
  }

  void updateMaximum(Task2 c) {
    // Progress at or below total means no range can be shown, so the bar goes indeterminate. Above
    // total, progress becomes the maximum and indeterminate mode is switched off.
    if (c.getProgress() <= c.getTotal()) {
      progressBar.setIndeterminate(true);
    } else {
      progressBar.setMaximum(c.getProgress());
      if (progressBar.isIndeterminate()) {
        progressBar.setIndeterminate(false);
      }
    }
  }

  final void updateStatus(Task2 c) {
    String status = task.getTitle();
    if (status == null || status.length() == 0) {
      status = " Waiting..."; // default status while waiting...
    } else if (status.startsWith("W")) {
      status = " " + status;
    }

    progressLabel.setText(status);
  }

  final void updateProgress(Task2 c) {
    // The value is the task step; the bar's range model clamps it to the current minimum and
    // maximum.
    progressBar.setValue(c.getStep());
  }

  final void onTaskFinished(Task2 theTask) {
    isSelectedState();
  }

  final void updateIndeterminate(Task2 c) {
    // if we have exceeded it, then we must be indeterminate
    if (c.getProgress() <= c.getTotal()) {
      progressBar.setIndeterminate(true);
    } else {
      // if we are a range, then  change it
      progressBar.setMinimum(c.getTotal());
      // Switches indeterminate mode off only if it is on, once the task reports a range.
      if (progressBar.isIndeterminate()) {
        progressBar.setIndeterminate(false);
      }
    }
  }

  final void onTaskDone(Task2 c) {
    // A detached panel calls isSelectedState without looking at the check box. Otherwise the box's
    // state is first stored in the static field; if it is checked, isSelectedState is called, and
    // if not, the cancel button is relabeled Close.
    if (detached) {
      isSelectedState();
    } else {
      ProgressDialogPanel.closeOnFinish = closeOnFinishCheck.isSelected();
      if (closeOnFinishCheck.isSelected()) {

        isSelectedState();

      } else {
        cancelButton6.setText("Close");
      }
    }
  }

  /**
   * The user clicked the 'message panel' button, toggle the state of the message panel:
   */
  final void onToggleMessage(ActionEvent e) {
    // The button's own selected state decides, so successive clicks alternate between showing and
    // hiding the pane.
    if (toggleButton.isSelected()) {
      // push the button in, show the message pane
      showMessagePane();
    } else {
      hideMessagePane();
    } // hide the message

  }

  private void showMessagePane() {
    toggleButton.setIcon(upIcon);
    toggleButton.setToolTipText("Hide Messgae Pane");
    // messagePanel takes row 2 through messageConstraints, and the size hint grows by
    // messagePaneHeight.
    add(messagePanel, messageConstraints);
    setSizeHint(new Dimension(ProgressDialogPanel.fullSize.width,
                                        panelHeight + messagePaneHeight));
  }

  private void hideMessagePane() {
    toggleButton.setIcon(downIcon);
    toggleButton.setToolTipText("Show Message Pane");
    // Removing the panel and going back to the packed height reverses what showMessagePane did to
    // the layout and the size hint.
    remove(messagePanel);
    setSizeHint(new Dimension(ProgressDialogPanel.fullSize.width, panelHeight));

  }

  public static void main(String[] args) {
    // Demo entry point: opens a small frame as owner, then a compact progress dialog for a task
    // with position 0 and maximum 100.
    JFrame frm = new JFrame("Test");
    frm.setBounds(100, 100, 200, 150);
    frm.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
    frm.setVisible(true);
    ProgressTask4 tk = new ProgressTask();
    tk.setPosition(0);
    tk.setMaximum(100);
    showDetachedProgress(frm, tk);
  }

  public ProgressDialogPanel() {
    // The icons, the toggle button and the listener must exist before initComponents, which sizes
    // the toggle button and adds its listener.
    this.downIcon = ResourceLoader.getInstance().
            getResourceIcon("uiwidgetIcons/Down.gif");
    this.upIcon = ResourceLoader.getInstance().getResourceIcon(
            "uiwidgetIcons/Up.gif");
    this.toggleButton = new BevelIconButton(downIcon);
    this.listener = new ModelChangeAdapter2(this);
    try {
      // Any exception during layout is printed and leaves the panel partly built. No task is set
      // in this constructor, so refreshState is not called.
      initComponents(); // inti swing components
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  public ProgressDialogPanel(Task2 c, int mode) {
    this.downIcon = ResourceLoader.getInstance().
            getResourceIcon("uiwidgetIcons/Down.gif");
    this.upIcon = ResourceLoader.getInstance().getResourceIcon(
            "uiwidgetIcons/Up.gif");
    this.toggleButton = new BevelIconButton(downIcon);
    this.listener = new ModelChangeAdapter2(this);
    // The task must be set before refreshState below, which reads it; the listener is registered
    // before the task is given this panel.
    task = c;
    task.setListener(listener); // register our listener with the task
    task.attachTo(this); // give the task a reference to this panel
    if (mode == ProgressDialogPanel.MODE_DIALOG) {
      initProgressLayout(); // initialize the GUI in an alternative manner
      detached = true;
    } else {
      initComponents(); // inti swing components
    }
    // Brings the bar, the label and the title in line with the task's current state before the
    // panel is shown.
    refreshState();
    setDefaultButton(cancelButton6);
  }

  private void initProgressLayout() {
    // Builds the compact layout, which adds only the label and the bar to the progress panel, plus
    // a button panel that holds no buttons. The toggle, the check box and the message pane are
    // never added.
    setDefaultCloseOp(0);
    setLayout(new GridBagLayout());
    // 400 + 20 by 320 + 10 gives bounds of 420 by 330 at offset 10,10.
    setBounds(new Rectangle(10, 10, 400 + 20, 320 + 10));
    setBackground(new Color(204, 204, 204));
    progressPanel.setLayout(new GridBagLayout());
    progressLabel.setText("Progress:");
    progressBar.setStringPainted(true);
    // halve the bar's preferred height
    Dimension d = progressBar.getPreferredSize();
    progressBar.setPreferredSize(new Dimension(d.width, d.height / 2));
    progressBar.setMinimumSize(progressBar.getPreferredSize());
    progressBar.setMaximumSize(progressBar.getPreferredSize());

    progressPanel.add(progressLabel, new GridBagConstraints(
            0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
            GridBagConstraints.NONE, new Insets(
              20, 20, 10, 20), 0, 0));

    progressPanel.add(progressBar, new GridBagConstraints(
            0, 1, 1, 1, 0.1, 0.0, GridBagConstraints.CENTER,
            GridBagConstraints.HORIZONTAL,
            new Insets(5, 20, 10, 20), 0, 10));

    add(buttonPanel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
            new Insets(0, 0, 0, 0), 0, 0));
    add(progressPanel, new GridBagConstraints(0, 0, 1, 1, 0.1, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.BOTH,
            new Insets(0, 0, 0, 0), 0, 0));

  }
}
