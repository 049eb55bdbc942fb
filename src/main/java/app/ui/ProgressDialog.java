/*
 * Modal progress dialog driven by a ProgressReporter task. The task-taking constructors hand the
 * task a listener and attach it to the dialog. They then build either a minimal layout (MODE_SHOW:
 * label and bar, closing itself when the task finishes) or the full layout with a
 * close-when-finished checkbox, a cancel button and a collapsible message pane. After that, they
 * copy the task's figures into the bar. The update and onTask methods set the bar, labels and
 * messages from a reporter. showAndGetResult sizes the window, starts two helper threads and then
 * blocks in the inherited show.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class ProgressDialog extends EditorDialog {

    private JProgressBar progressBar;
    private JLabel statusLabel;
    private JCheckBox closeCheckBox;
    private BevelIconButton toggleButton;
    private JPanel buttonPanel;
    private JButton cancelButton3;
    private JTextArea messageArea;
    private JScrollPane messageScrollPane;
    private JPanel messagePanel;
    private JPanel progressPanel = new JPanel();
    private ElementEventListener2 taskListener;

    /**
     * Static, so the last choice carries over to every dialog in the process.
     */
    public static boolean closeWhenFinished = false;

    /**
     * MODE_SHOW selects the minimal auto-closing layout; any other value, such as MODE_DEFAULT,
     * selects the full layout.
     */
    public static final int MODE_SHOW = 1;
    public static final int MODE_DEFAULT = 0;

    /**
     * Only its height of 330 is read, for the initial bounds of the minimal layout.
     */
    private static final Dimension EXPANDED_SIZE = new Dimension(400, 330);
    private static final Dimension COLLAPSED_SIZE = new Dimension(400, 195);
    private static final int DEFAULT_WIDTH = 400;
    private static final long UPDATE_INTERVAL_MS = 5000;
    private ImageIcon hideIcon;
    private ImageIcon showIcon;

    /**
     * Packed height captured in showAndGetResult; the message pane adds messagePaneHeight on top
     * of it.
     */
    private int expandedHeight;
    private int messagePaneHeight = 135;

    ProgressReporter task;

    private EmptyBorder contentBorder;

    private TitledBorder messageBorder;

    private CompoundBorder messageCompoundBorder;

    /**
     * Row 2 of the content pane, below the buttons, filling in both directions; these constraints
     * are reused each time the message pane is re-added.
     */
    private GridBagConstraints messageConstraints = new GridBagConstraints(0, 2, 1, 1, 0.1, 0.1,
            GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0);

    /**
     * True only for MODE_SHOW, where onTaskFinished hides the dialog without looking at the
     * checkbox.
     */
    private boolean autoClose = false;

    /**
     * Builds the full layout but leaves task null and registers no listener; layout errors are
     * printed rather than thrown.
     */
    public ProgressDialog() {
        cancelButton3 = new JButton();
        buttonPanel = new JPanel();
        progressBar = new JProgressBar();
        statusLabel = new JLabel();
        messageArea = new JTextArea();
        messageScrollPane = new JScrollPane();
        messagePanel = new JPanel();
        hideIcon = Icons5.hideIcon;
        showIcon = Icons5.showIcon;
        toggleButton = new BevelIconButton(hideIcon);
        closeCheckBox = new JCheckBox();
        taskListener = new ModelChangeListener14(this);
        try {
            initComponents();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ProgressDialog(JFrame parent, ProgressReporter owner, int mode) {
        super(parent, "", true, 4);
        cancelButton3 = new JButton();
        buttonPanel = new JPanel();
        progressBar = new JProgressBar();
        statusLabel = new JLabel();
        messageArea = new JTextArea();
        messageScrollPane = new JScrollPane();
        messagePanel = new JPanel();
        hideIcon = Icons5.hideIcon;
        showIcon = Icons5.showIcon;
        toggleButton = new BevelIconButton(hideIcon);
        closeCheckBox = new JCheckBox();
        taskListener = new ModelChangeListener14(this);
        this.task = owner;
        this.task.setListener(taskListener);
        this.task.attachTo(this);
        // MODE_SHOW builds only the label and bar and turns on auto-close, while any other mode
        // builds the checkbox, toggle and message pane as well.
        if (mode == MODE_SHOW) {
            buildLayout();
            autoClose = true;
        } else {
            initComponents();
        }
        // Copies the task's current step range, error count, title and message into the widgets.
        refreshProgress();
        addButton(cancelButton3);
    }

    /**
     * Same construction as the frame-owned variant, for a dialog owned by another dialog.
     */
    public ProgressDialog(JDialog parent, ProgressReporter owner, int mode) {
        super(parent, "", true, 4);
        cancelButton3 = new JButton();
        buttonPanel = new JPanel();
        progressBar = new JProgressBar();
        statusLabel = new JLabel();
        messageArea = new JTextArea();
        messageScrollPane = new JScrollPane();
        messagePanel = new JPanel();
        hideIcon = Icons5.hideIcon;
        showIcon = Icons5.showIcon;
        toggleButton = new BevelIconButton(hideIcon);
        closeCheckBox = new JCheckBox();
        taskListener = new ModelChangeListener14(this);
        this.task = owner;
        this.task.setListener(taskListener);
        this.task.attachTo(this);
        if (mode == MODE_SHOW) {
            buildLayout();
            autoClose = true;
        } else {
            initComponents();
        }
        refreshProgress();
        addButton(cancelButton3);
    }

    private void buildLayout() {

        // The window close box does nothing, so the dialog is hidden only through calls in this
        // class.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        this.getContentPane().setLayout(new GridBagLayout());
        // 420 (DEFAULT_WIDTH plus 20) by 330; showAndGetResult later packs the dialog and resets
        // the width to 400.
        this.setBounds(new Rectangle(10, 10, DEFAULT_WIDTH+20, EXPANDED_SIZE.height));
        this.getContentPane().setBackground(new Color(204, 204, 204));
        progressPanel.setLayout(new GridBagLayout());
        statusLabel.setText("Progress:");
        progressBar.setStringPainted(true);
        Dimension d = progressBar.getPreferredSize();
        // Halves the bar's preferred height and pins its minimum and maximum to it, so the layout
        // cannot stretch it; the ipady of 10 below adds height back.
        progressBar.setPreferredSize(new Dimension(d.width, d.height / 2));
        progressBar.setMinimumSize(progressBar.getPreferredSize());
        progressBar.setMaximumSize(progressBar.getPreferredSize());
        progressPanel.add(statusLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(20, 20, 10, 20), 0, 0));
        progressPanel.add(progressBar, new GridBagConstraints(0, 1, 1, 1, 0.1, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 20, 10, 20), 0, 10));
        this.getContentPane().add(buttonPanel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        // The progress panel goes in row 0 and the button panel in row 1; nothing is added to
        // buttonPanel in this layout.
        this.getContentPane().add(progressPanel, new GridBagConstraints(0, 0, 1, 1, 0.1, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    private void initComponents() {
        // Message pane border: a 10-pixel empty margin around an etched frame titled Message.
        messageBorder = new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null),
                "Message", TitledBorder.LEADING, TitledBorder.TOP, null, null);
        contentBorder = new EmptyBorder(new Insets(10, 10, 10, 10));
        messageCompoundBorder = new CompoundBorder(contentBorder, messageBorder);

        this.getContentPane().setLayout(new GridBagLayout());
        this.getContentPane().setBackground(new Color(204, 204, 204));
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        buttonPanel.setLayout(new GridBagLayout());
        toggleButton.setPreferredSize(new Dimension(28, 28));
        closeCheckBox.setText("Close Dialog when finished progress");
        closeCheckBox.setMnemonic(KeyEvent.VK_F);
        closeCheckBox.setSelected(closeWhenFinished);
        progressPanel.setLayout(new GridBagLayout());
        // The small preferred size leaves the pane's height to the GridBag fill and the dialog
        // size.
        messageScrollPane.setPreferredSize(new Dimension(10, 10));
        messagePanel.setLayout(new BorderLayout(0, 0));
        messagePanel.setBorder(messageCompoundBorder);
        messageArea.setBackground(new Color(204, 204, 204));
        messageArea.setEditable(false);
        statusLabel.setText("Progress:");
        progressBar.setStringPainted(true);
        Dimension d = progressBar.getPreferredSize();
        progressBar.setPreferredSize(new Dimension(d.width, d.height / 2));
        progressBar.setMinimumSize(progressBar.getPreferredSize());
        progressBar.setMaximumSize(progressBar.getPreferredSize());
        this.getContentPane().add(buttonPanel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        this.getContentPane().add(progressPanel, new GridBagConstraints(0, 0, 1, 1, 0.1, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        progressPanel.add(statusLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(20, 20, 10, 20), 0, 0));
        // The checkbox sits in row 2, under the bar.
        progressPanel.add(closeCheckBox, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 20, 10, 20), 0, 0));
        progressPanel.add(progressBar, new GridBagConstraints(0, 1, 1, 1, 0.1, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 20, 10, 20), 0, 10));
        // The cancel button is at column 1, anchored east, and the toggle at column 0, anchored
        // west, in the same button row.
        buttonPanel.add(cancelButton3, new GridBagConstraints(1, 0, 1, 1, 0.1, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 10, 5, 10), 0, 0));
        buttonPanel.add(toggleButton, new GridBagConstraints(0, 0, 1, 1, 0.1, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 20, 5, 10), 0, 0));

        // The message pane is built here but reaches the content pane only when showMessagePane
        // adds it.
        messagePanel.add(messageScrollPane, BorderLayout.CENTER);
        messageScrollPane.getViewport().add(messageArea, null);

        cancelButton3.setText("Cancel");
        cancelButton3.setMnemonic(KeyEvent.VK_C);
        toggleButton.addActionListener(new ActionForwarder18(this));
        cancelButton3.addActionListener(new ButtonActionListener15(this));
        // The checkbox's final state comes from the stored UI option, replacing the static flag
        // applied above.
        closeCheckBox.setSelected(OptionsManager.getInstance().getUIOptions().getCloseWhenFinished());
    }

    /**
     * Static forwarders that give other classes in the package access to the private status, hide
     * and title updates.
     */
    static void access$200(ProgressDialog _this, final ProgressReporter progressReporter) {
        _this.updateStatus(progressReporter);
    }

    static void access$700(ProgressDialog _this, final ProgressReporter progressReporter) {
        _this.hideDialog(progressReporter);
    }

    static void access$100(ProgressDialog _this, final ProgressReporter progressReporter) {
        _this.updateTitle(progressReporter);
    }

    /**
     * The bar's value is taken from the reporter's error count.
     */
    final void updateValue(ProgressReporter r) {
        progressBar.setValue(r.getErrorCount());
    }

    private void updateTitle(final ProgressReporter progressReporter) {
        setTitle(progressReporter.getMessage());
    }

    final void appendMessage(final ProgressReporter progressReporter, final String message) {
        // Appends without a separator, so callers supply any line breaks; the whole text is
        // rebuilt on each call.
        messageArea.setText(new StringBuffer().append(messageArea.getText()).append(message).toString());
    }

    final void onToggleMessage(final ActionEvent actionEvent) {
        // Selected shows the pane and unselected hides it; the two methods also swap the toggle's
        // icon and tooltip.
        if (toggleButton.isSelected()) {
            showMessagePane();
        } else {
            hideMessagePane();
        }
    }

    final void setMessage(final ProgressReporter progressReporter, final String message) {
        // Replaces the whole text, unlike appendMessage.
        messageArea.setText(message);
    }

    public int showAndGetResult() {
        // A task whose current step already equals its total is started at once, the dialog is not
        // shown, and 2 is returned.
        if (task.getTotalSteps() == task.getCurrentStep()) {
            task.start();
            return 2;
        }
        // pack runs first so that expandedHeight holds the natural height, and then the width is
        // fixed at 400.
        pack();
        expandedHeight = this.getHeight();
        setSize(new Dimension(DEFAULT_WIDTH, expandedHeight));
        // Both helper threads start before the inherited show call, whose result this method
        // returns.
        new DelayedRestartThread2(this).start();
        new HideWhenReadyThread(this).start();
        return super.showAndGetResult();
    }

    final void onCloseClicked(final ActionEvent actionEvent) {
        // Writes the static field through the instance, saves the same choice in the UI options,
        // and then hides the dialog.
        this.closeWhenFinished = this.closeCheckBox.isSelected();
        OptionsManager.getInstance().getUIOptions().setCloseWhenFinished(closeCheckBox.isSelected());
        setVisible(false);
    }

    final void updateMinimum(final ProgressReporter progressReporter) {
        // When current reaches or passes total there is no range to show, so the bar goes
        // indeterminate; otherwise the minimum follows the current step and indeterminate mode is
        // turned off.
        if (progressReporter.getTotalSteps() <= progressReporter.getCurrentStep()) {
            progressBar.setIndeterminate(true);
        } else {
            progressBar.setMinimum(progressReporter.getCurrentStep());
            if (progressBar.isIndeterminate()) {
                progressBar.setIndeterminate(false);
            }
        }
    }

    /**
     * Shrinks back to the packed height recorded in showAndGetResult.
     */
    private void hideMessagePane() {
        toggleButton.setIcon(hideIcon);
        toggleButton.setToolTipText("Show Message Pane");
        this.getContentPane().remove(messagePanel);
        setSize(new Dimension(DEFAULT_WIDTH, expandedHeight));
    }

    private void showMessagePane() {
        toggleButton.setIcon(showIcon);
        toggleButton.setToolTipText("Hide Messgae Pane");
        // Re-added with the same constraints each time; the height grows by messagePaneHeight, so
        // a packed height of 190 becomes 325.
        this.getContentPane().add(messagePanel, messageConstraints);
        setSize(new Dimension(DEFAULT_WIDTH, expandedHeight + messagePaneHeight));
    }

    final void updateCancelButton(final ProgressReporter progressReporter) {
        // The button is enabled only once the reporter reports finished.
        cancelButton3.setEnabled(progressReporter.isFinished());
    }

    private void hideDialog(final ProgressReporter progressReporter) {
        setVisible(false);
    }

    final void onTaskFinished(final ProgressReporter progressReporter) {
        if (autoClose) {
            // Hidden on the event thread, after the show that the task may have outrun.
            javax.swing.SwingUtilities.invokeLater(() -> setVisible(false));
        } else {

            // In the full layout, the checkbox choice is saved first, and then the dialog either
            // hides on the event thread or relabels Cancel as Close so the user can dismiss it.
            this.closeWhenFinished = this.closeCheckBox.isSelected();
            OptionsManager.getInstance().getUIOptions().setCloseWhenFinished(closeCheckBox.isSelected());
            if (closeCheckBox.isSelected()) {
                javax.swing.SwingUtilities.invokeLater(() -> setVisible(false));
            } else {
                cancelButton3.setText("Close");
            }
        }
    }

    final void onTaskChanged(final ProgressReporter progressReporter) {
    }

    private void updateStatus(final ProgressReporter progressReporter) {
        // Reads the title from the stored task, not from the reporter passed in.
        String status = task.getTitle();
        if (status == null) {
            // The default text already begins with a space, so it is not padded again below.
            status = " Waiting...";
        }
        // Any title starting with W, such as "Working", gets one leading space and becomes "
        // Working".
        if (status.startsWith("W")) {
            status = new StringBuffer().append(" ").append(status).toString();
        }
        statusLabel.setText(status);
    }

    final void updateMaximum(final ProgressReporter progressReporter) {
        if (progressReporter.getTotalSteps() <= progressReporter.getCurrentStep()) {
            progressBar.setIndeterminate(true);
        } else {
            progressBar.setMaximum(progressReporter.getTotalSteps());
            if (progressBar.isIndeterminate()) {
                progressBar.setIndeterminate(false);
            }
        }
    }

    private void refreshProgress() {
        // Only a current step strictly greater than the total goes indeterminate with no text; for
        // example, total 10 with current 4 gives the range 4 to 10, with the error count as the
        // value.
        if (task.getTotalSteps() < task.getCurrentStep()) {
            progressBar.setIndeterminate(true);
            progressBar.setStringPainted(false);
        } else {
            progressBar.setMaximum(task.getTotalSteps());
            progressBar.setMinimum(task.getCurrentStep());
            progressBar.setValue(task.getErrorCount());
        }

        String status = task.getTitle();
        // Unlike updateStatus, an empty title also falls back to the waiting text, and no space
        // padding is added.
        if (status == null || status.length() == 0) {
            status = " Waiting...";
        }
        statusLabel.setText(status);
        setTitle(task.getMessage());
    }

    /**
     * Full-layout variant; a parent that is neither a JFrame nor a JDialog, including null, gets
     * no dialog.
     */
    public static void showMinimal(final Component parent, final ProgressReporter task) {
        ProgressDialog dlg = null;
        if (parent instanceof JFrame) {
            dlg = new ProgressDialog((JFrame) parent, task, MODE_DEFAULT);
        } else if (parent instanceof JDialog) {
            dlg = new ProgressDialog((JDialog) parent, task, MODE_DEFAULT);
        }

        if (dlg != null) {
            dlg.showAndGetResult();
        }

    }

    /**
     * Minimal auto-closing variant, with the same rules for the parent.
     */
    public static void show2(final Component parent, final ProgressReporter task) {
        ProgressDialog dlg = null;
        if (parent instanceof JFrame) {
            dlg = new ProgressDialog((JFrame) parent, task, MODE_SHOW);
        } else if (parent instanceof JDialog) {
            dlg = new ProgressDialog((JDialog) parent, task, MODE_SHOW);
        }

        if (dlg != null) {
            dlg.showAndGetResult();
        }

    }
}
