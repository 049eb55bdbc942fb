/*
 * A panel that shows the progress of an UpdateTask: a status label and a progress bar, plus, in
 * full mode, a close-when-finished checkbox, a cancel button and a toggle that shows or hides a
 * message pane. showDialog and showCompactDialog place it in an OkCancelDialog. The constructor
 * that takes a task attaches a DiagramElementListener and calls setDisplay(this). The
 * package-level methods each take a task and refresh one part of the display: range, value, title,
 * messages or the cancel button. Completion either disposes the enclosing window or relabels the
 * cancel button, and the static closeOnFinish carries the checkbox choice over to later dialogs.
 */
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
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class ProgressDialog extends DelegatingPanel
{
	/**
	 * MODE_COMPACT selects layoutCompact in the two-argument constructor; any other value gets the
	 * full layout.
	 */
	public static final int MODE_FULL = 0;
	public static final int MODE_COMPACT = 1;
	/**
	 * Set only by the constructor in compact mode; onTaskComplete then closes the window without
	 * looking at the checkbox.
	 */
	private boolean compact;

	/**
	 * Height added below baseHeight while the message pane is shown.
	 */
	private int messageHeight = 135;
	private static final int WIDTH = 400;

	UpdateTask task;
	private JProgressBar progressBar;
	private JLabel statusLabel;
	private JTextArea messageArea;
	private JScrollPane scrollPane;
	private JCheckBox closeCheckBox;
	private JPanel progressPanel = new JPanel();

	private static final long TIMEOUT_MS = 5000L;

	private JPanel messagePanel;
	private JPanel buttonPanel;
	private JButton cancelButton;
	private BevelIconButton toggleButton;
	private ImageIcon downIcon;
	private ImageIcon upIcon;
	private TitledBorder titledBorder;
	private EmptyBorder emptyBorder;
	private CompoundBorder messageBorder;
	/**
	 * Row 2, below the button row, filling both ways with nonzero weights, so the message pane
	 * takes the height that showMessagePane adds.
	 */
	private GridBagConstraints messageConstraints = new GridBagConstraints(0, 2, 1, 1, 0.1, 0.1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0);

	private final static Dimension EXPANDED_SIZE = new Dimension(400, 330);
	private final static Dimension COMPACT_SIZE = new Dimension(400, 195);
	private NodeListener progressListener;
	/**
	 * Static, so the last choice made in any dialog becomes the initial checkbox state of every
	 * dialog built afterwards.
	 */
	public static boolean closeOnFinish = false;
	/**
	 * Recorded by reset from the current panel height; showMessagePane and hideMessagePane size
	 * the panel from it.
	 */
	private int baseHeight;
	private int lastValue;

	/**
	 * Builds the reduced layout: the status label and progress bar above the button panel, with no
	 * close checkbox, toggle or message pane. The cancel button is configured but placed in no
	 * panel here; the constructor passes it to setSecondaryButton.
	 */
	private void layoutCompact()
	{
		setCloseOperation(0);
		setLayout(new GridBagLayout());
		setBounds(new Rectangle(10, 10, 420, 330));
		cancelButton.setText("Cancel");
		cancelButton.setMnemonic(KeyEvent.VK_C);
		cancelButton.addActionListener(new ToolbarActionListener(this));
		closeCheckBox.setSelected(closeOnFinish);
		setBackground(new Color(204, 204, 204));

		progressPanel.setLayout(new GridBagLayout());

		statusLabel.setText("Progress:");

		progressBar.setStringPainted(true);

		Dimension oldSize = progressBar.getPreferredSize();
		// Halving the preferred height and pinning the minimum and maximum to it holds the bar at
		// that height. A preferred height of 14 becomes 7, and the constraints below add an ipady
		// of 10 to it.
		progressBar.setPreferredSize(new Dimension(oldSize.width, oldSize.height / 2));
		progressBar.setMinimumSize(progressBar.getPreferredSize());
		progressBar.setMaximumSize(progressBar.getPreferredSize());

		progressPanel.add(statusLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(20, 20, 10, 20), 0, 0));
		progressPanel.add(progressBar, new GridBagConstraints(0, 1, 1, 1, 0.1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 20, 10, 20), 0, 10));
		add(buttonPanel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		add(progressPanel, new GridBagConstraints(0, 0, 1, 1, 0.1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	}

	/**
	 * Appends without a separator, so callers supply their own line breaks.
	 */
	final void appendMessage(UpdateTask task, String message)
	{
		String currentMessage = messageArea.getText();
		messageArea.setText(currentMessage + message);
	}

	/**
	 * The title comes from the task field, and the parameter is not read. A null or empty title
	 * becomes " Waiting...", which already starts with a space; any other title starting with "W",
	 * such as "Working", also gets a leading space.
	 */
	final void updateStatusText(UpdateTask task)
	{
		String status = this.task.getTitle();

		if (status == null || status.length() == 0)
			status = " Waiting...";

		if (status.startsWith("W"))
			status = " " + status;
		statusLabel.setText(status);
	}

	/**
	 * When getProgress equals getSpeed, the task starts immediately. Otherwise commit runs, the
	 * current height is saved as baseHeight, the panel is set to width 400 at that height, and a
	 * RestartThread and a DeferredStartThread are started on this panel.
	 */
	public void reset()
	{
		if (task.getProgress() == task.getSpeed())
			this.task.start();
		else
		{
			commit();
			this.baseHeight = getPanelSize().height;

			setPanelSize(new Dimension(400, baseHeight));
			new RestartThread(this).start();
			new DeferredStartThread(this).start();
		}
	}

	/**
	 * Always closes, unlike onTaskComplete, which in full mode may only relabel the cancel button.
	 */
	final void onTaskFinished(UpdateTask task)
	{
		finish();
	}

	/**
	 * Manual demo: an empty frame with a compact dialog over it for a CountingWorker ranging from
	 * 0 to 100; closing the frame exits the JVM.
	 */
	public static void main(String argv[])
	{
		JFrame frame = new JFrame("Test");
		frame.setBounds(100, 100, 200, 150);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setVisible(true);

		ProgressWorker task = new CountingWorker();
		task.setMinimum(0);
		task.setMaximum(100);

		ProgressDialog.showCompactDialog(frame, task);
	}

	/**
	 * Closes the window that shows this panel.
	 */
	final void finish()
	{
		// With no window ancestor, as before the panel is placed in a dialog, nothing is closed.
		java.awt.Window window = javax.swing.SwingUtilities.getWindowAncestor(this);
		if (window != null)
			window.dispose();
	}

	/**
	 * Starts the task once DeferredStartThread has seen it idle.
	 */
	final void startDeferred()
	{
		task.start();
	}

	/**
	 * The notification is ignored; the display changes only through the other update methods.
	 */
	final void onTaskChanged(UpdateTask task)
	{
	}

	/**
	 * Replaces the whole message text, unlike appendMessage.
	 */
	final void setMessage(UpdateTask task, String message)
	{
		messageArea.setText(message);
	}

	/**
	 * Cancel stays disabled until task.isComplete() returns true.
	 */
	final void updateCancelEnabled(UpdateTask task)
	{
		cancelButton.setEnabled(task.isComplete());
	}

	/**
	 * Runs once at the end of layout in the task constructor. getSpeed is used as the bar's
	 * minimum, getProgress as its maximum and getPercent as its value: with getSpeed 0,
	 * getProgress 100 and getPercent 40, the bar spans 0 to 100 and shows 40. A maximum below the
	 * minimum switches the bar to indeterminate with no text instead.
	 */
	private void refreshProgress()
	{
		if (task.getProgress() < task.getSpeed())
		{
			progressBar.setIndeterminate(true);
			progressBar.setStringPainted(false);
		}
		else
		{
			progressBar.setMaximum(task.getProgress());
			progressBar.setMinimum(task.getSpeed());
			progressBar.setValue(task.getPercent());

		}
		// Unlike updateStatusText, this adds no leading space to titles that start with "W".
		String status = task.getTitle();

		if (status == null || status.length() == 0)
			status = " Waiting...";
		statusLabel.setText(status);

		updateValue(task);
	}

	/**
	 * The bar's model clamps a value outside the range set from getSpeed and getProgress, so a
	 * getPercent of 150 shows as 100 on a 0 to 100 bar.
	 */
	final void updateValue(final UpdateTask task)
	{
		progressBar.setValue(task.getPercent());
	}

	/**
	 * Equal bounds count as no usable range here and make the bar indeterminate, whereas
	 * refreshProgress shows equal bounds as determinate. Only a real range sets the minimum and
	 * clears the indeterminate state.
	 */
	final void updateMinimum(final UpdateTask task)
	{
		if (task.getProgress() <= task.getSpeed())
		{
			progressBar.setIndeterminate(true);
		}
		else
		{
			progressBar.setMinimum(task.getSpeed());
			if (progressBar.isIndeterminate())
				progressBar.setIndeterminate(false);
		}
	}

	/**
	 * Same test as updateMinimum, setting the maximum instead.
	 */
	final void updateMaximum(final UpdateTask task)
	{
		if (task.getProgress() <= task.getSpeed())
		{
			progressBar.setIndeterminate(true);
		}
		else
		{
			progressBar.setMaximum(task.getProgress());
			if (progressBar.isIndeterminate())
				progressBar.setIndeterminate(false);
		}
	}

	/**
	 * Compact mode always closes. Full mode stores the checkbox in the static closeOnFinish, then
	 * closes if the box is ticked and otherwise relabels the cancel button as "Close".
	 */
	final void onTaskComplete(UpdateTask task)
	{
		if (compact)
			finish();

		else
		{
			closeOnFinish = closeCheckBox.isSelected();
			if (closeCheckBox.isSelected())
				finish();

			else
				cancelButton.setText("Close");
		}
	}

	/**
	 * The toggle's selected state picks the pane: selected shows it with the up icon, and
	 * unselected hides it with the down icon.
	 */
	final void onToggleMessage(ActionEvent event)
	{
		if (toggleButton.isSelected())
			showMessagePane();
		else
			hideMessagePane();
	}

	/**
	 * Stores the checkbox choice for later dialogs before closing, as onTaskComplete does.
	 */
	final void onCloseClicked(ActionEvent event)
	{
		closeOnFinish = closeCheckBox.isSelected();
		finish();
	}

	/**
	 * Builds the full layout with no task attached; an exception in initComponents is printed and
	 * leaves the layout partly built.
	 */
	public ProgressDialog()
	{
		cancelButton = new JButton();
		buttonPanel = new JPanel();
		progressBar = new JProgressBar();
		statusLabel = new JLabel();
		messageArea = new JTextArea();
		scrollPane = new JScrollPane();
		messagePanel = new JPanel();
		downIcon = ResourceLoader.getInstance().getIcon("uiwidgetIcons/Down.gif");
		upIcon = ResourceLoader.getInstance().getIcon("uiwidgetIcons/Up.gif");
		toggleButton = new BevelIconButton(downIcon);
		closeCheckBox = new JCheckBox();
		compact = false;
		progressListener = new DiagramElementListener(this);

		try
		{
			initComponents();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	final void onTaskProgress(UpdateTask task)
	{
		updateValue(task);
	}

	/**
	 * The components must exist before either layout method runs, and task must be set before
	 * refreshProgress, which reads it.
	 */
	public ProgressDialog(UpdateTask task, int mode)
	{
		cancelButton = new JButton();
		buttonPanel = new JPanel();
		progressBar = new JProgressBar();
		statusLabel = new JLabel();
		messageArea = new JTextArea();
		scrollPane = new JScrollPane();
		messagePanel = new JPanel();
		downIcon = ResourceLoader.getInstance().getIcon("uiwidgetIcons/Down.gif");
		upIcon = ResourceLoader.getInstance().getIcon("uiwidgetIcons/Up.gif");
		toggleButton = new BevelIconButton(downIcon);
		closeCheckBox = new JCheckBox();
		compact = false;
		progressListener = new DiagramElementListener(this);

		this.task = task;
		this.task.addListener(progressListener);
		this.task.setDisplay(this);

		if (mode == MODE_COMPACT)
		{
			layoutCompact();
			compact = true;
		}
		else
			initComponents();

		refreshProgress();

		// Receives the cancel button in both modes, including compact mode, where layoutCompact
		// puts it in no panel.
		setSecondaryButton(cancelButton);
	}

	/**
	 * Removes the message panel and shrinks back to baseHeight; Container.remove ignores a
	 * component that is not a child, so calling this while the pane is hidden only resets the
	 * size.
	 */
	private void hideMessagePane()
	{
		toggleButton.setIcon(downIcon);
		toggleButton.setToolTipText("Show Message Pane");
		remove(messagePanel);
		setPanelSize(new Dimension(400, baseHeight));
	}

	private void showMessagePane()
	{
		toggleButton.setIcon(upIcon);
		toggleButton.setToolTipText("Hide Messgae Pane");

		// messageConstraints puts the pane in row 2, and the panel grows by messageHeight: a
		// baseHeight of 195 becomes 330.
		this.add(messagePanel, messageConstraints);

		setPanelSize(new Dimension(400, baseHeight + messageHeight));
	}

	/**
	 * Builds the full layout: progressPanel in row 0 holds the label, bar and checkbox, and
	 * buttonPanel in row 1 holds the toggle on the left and cancel on the right. The message panel
	 * is prepared but not added; showMessagePane adds it.
	 */
	private void initComponents()
	{
		titledBorder = new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null),
										"Message",
										TitledBorder.LEADING,
										TitledBorder.TOP,
										null, null);

		emptyBorder = new EmptyBorder(new Insets(10, 10, 10, 10));
		// The empty border is outside the titled etched one, giving a 10-pixel margin around the
		// "Message" frame.
		messageBorder = new CompoundBorder(emptyBorder, titledBorder);

		setLayout(new GridBagLayout());
		setBackground(new Color(204, 204, 204));
		setCloseOperation(0);

		buttonPanel.setLayout(new GridBagLayout());
		toggleButton.setPreferredSize(new Dimension(28, 28));
		closeCheckBox.setText("Close Dialog when finished progress");
		closeCheckBox.setMnemonic(KeyEvent.VK_F);
		closeCheckBox.setSelected(closeOnFinish);
		progressPanel.setLayout(new GridBagLayout());
		// The tiny preferred size stops long message text from widening the layout, while the
		// BorderLayout centre position still stretches the scroll pane to fill the message panel.
		scrollPane.setPreferredSize(new Dimension(10, 10));
		messagePanel.setLayout(new BorderLayout(0, 0));
		messagePanel.setBorder(messageBorder);
		messageArea.setBackground(new Color(204, 204, 204));
		messageArea.setEditable(false);

		statusLabel.setText("Progress:");

		progressBar.setStringPainted(true);

		Dimension oldSize = progressBar.getPreferredSize();
		progressBar.setPreferredSize(new Dimension(oldSize.width, oldSize.height / 2));
		progressBar.setMinimumSize(progressBar.getPreferredSize());
		progressBar.setMaximumSize(progressBar.getPreferredSize());

		add(buttonPanel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		add(progressPanel, new GridBagConstraints(0, 0, 1, 1, 0.1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		progressPanel.add(statusLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(20, 20, 10, 20), 0, 0));
		progressPanel.add(closeCheckBox, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 20, 10, 20), 0, 0));
		progressPanel.add(progressBar, new GridBagConstraints(0, 1, 1, 1, 0.1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 20, 10, 20), 0, 10));
		buttonPanel.add(cancelButton, new GridBagConstraints(1, 0, 1, 1, 0.1, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 10, 5, 10), 0, 0));
		buttonPanel.add(toggleButton, new GridBagConstraints(0, 0, 1, 1, 0.1, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 20, 5, 10), 0, 0));
		messagePanel.add(scrollPane, BorderLayout.CENTER);
		scrollPane.getViewport().add(messageArea, null);
		cancelButton.setText("Cancel");
		cancelButton.setMnemonic(KeyEvent.VK_C);
		toggleButton.addActionListener(new ActionDelegate3(this));
		cancelButton.addActionListener(new ToolbarActionListener(this));
		closeCheckBox.setSelected(closeOnFinish);
	}

	/**
	 * Only a Frame or Dialog parent gets a dialog; for any other parent, including null, no panel
	 * is built and the task gets no listener. Otherwise the full-mode panel becomes the dialog's
	 * content, and getSplitValue is then called on the dialog.
	 */
	public static void showDialog(Component parent, UpdateTask task)
	{
		OkCancelDialog dialog = null;
		
		if (parent instanceof Frame)
			dialog = new OkCancelDialog((Frame) parent, true, 4);
		
		else if (parent instanceof Dialog)
			dialog = new OkCancelDialog((Dialog) parent, true, 4);
		
		if (dialog != null)
		{
			ProgressDialog panel = new ProgressDialog(task, MODE_FULL);
			dialog.setContent(panel);
			dialog.getSplitValue();
		}
	}

	/**
	 * Same as showDialog, but with the compact panel.
	 */
	public static void showCompactDialog(Component parent, UpdateTask task)
	{
		OkCancelDialog dialog = null;
		if (parent instanceof Frame)
			dialog = new OkCancelDialog((Frame) parent, true, 4);
		else if (parent instanceof Dialog)
			dialog = new OkCancelDialog((Dialog) parent, true, 4);

		if (dialog != null)
		{
			ProgressDialog panel = new ProgressDialog(task, MODE_COMPACT);
			dialog.setContent(panel);
			dialog.getSplitValue();
		}
	}
}
