/*
 * Shows a status label, a progress bar and a Close button for one activation request. Every update
 * method passes its change to later, so the request thread can call them while display blocks the
 * thread that showed the dialog. The bar reads 0 at the start, 1 once the request is opened and 2
 * when it is done. showMessage is the only call that enables Close.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * Modal progress dialog of an activation request (ProductRegistration): the request runs on its
 * own thread and reports its steps here; the result message enables Close.
 */
public class ActivationProgressDialog extends JDialog {
	private JLabel statusLabel = new JLabel(" ");
	/**
	 * Range 0 to 2: reset sets 0, setRequestOpened(true) sets 1 and setRequestDone(true) sets 2.
	 */
	private JProgressBar progressBar = new JProgressBar(0, 2);
	private JButton closeButton = new JButton("Close");

	public ActivationProgressDialog(Dialog owner, String title) {
		// Modal, so display does not return until dispose runs.
		super(owner, title, true);
		JPanel panel = new JPanel(new BorderLayout(0, 10));
		panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		panel.add(statusLabel, BorderLayout.NORTH);
		panel.add(progressBar, BorderLayout.CENTER);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(closeButton);
		panel.add(buttons, BorderLayout.SOUTH);
		getContentPane().add(panel);
		closeButton.addActionListener(e -> dispose());
		// The window's own close box does nothing, so the dialog can be closed only through Close,
		// which stays disabled until showMessage runs.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		setSize(450, 160);
		setLocationRelativeTo(owner);
		reset();
	}

	/** Shows the dialog; returns once it is closed. */
	public void display() {
		setVisible(true);
	}

	/** Back to the start: no status, empty bar, Close disabled. */
	public void reset() {
		later(() -> {
			statusLabel.setText(" ");
			statusLabel.setForeground(Color.black);
			progressBar.setIndeterminate(false);
			progressBar.setValue(0);
			progressBar.setVisible(false);
			closeButton.setEnabled(false);
		});
	}

	public void setBusy(boolean busy) {
		later(() -> progressBar.setIndeterminate(busy));
	}

	public void prepare() {
		later(() -> statusLabel.setText("Connecting..."));
	}

	public void setStepVisible(boolean visible) {
		later(() -> progressBar.setVisible(visible));
	}

	public void updateStatus() {
		later(() -> getContentPane().validate());
	}

	public void setRequestOpened(boolean opened) {
		later(() -> {
			// A false argument changes nothing; this method only moves the bar and the text
			// forward.
			if (opened) {
				progressBar.setValue(1);
				statusLabel.setText("Sending...");
			}
		});
	}

	public void setRequestDone(boolean done) {
		later(() -> {
			if (done) {
				progressBar.setIndeterminate(false);
				progressBar.setValue(2);
			}
		});
	}

	/** Shows the result (in red for an error) and lets the user close the dialog. */
	public void showMessage(String message, boolean error) {
		later(() -> {
			// Newlines become <br> inside an html label so that multi-line messages wrap; message
			// must not be null.
			statusLabel.setText("<html>" + message.replace("\n", "<br>") + "</html>");
			statusLabel.setForeground(error ? Color.red : Color.black);
			closeButton.setEnabled(true);
		});
	}

	private static void later(Runnable r) {
		// On the event thread the change runs at once; from any other thread it is queued, so all
		// Swing updates happen on the event thread.
		if (SwingUtilities.isEventDispatchThread())
			r.run();
		else
			SwingUtilities.invokeLater(r);
	}
}
