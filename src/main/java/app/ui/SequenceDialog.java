/*
 * Builds the installer progress panel. The constructor stacks a step table, a scrolling view of
 * the shared ProgressLog text area and a button row. It fills the shared ComponentRegistry with
 * the installer's steps, builds the table from that registry and attaches a progress listener to
 * the installer. The OK button starts disabled and forwards its clicks through
 * ForwardActionListener.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.CompoundBorder;

/**
 * Panel listing the steps of an installer with their status, a log area and
 * an OK button.
 */
public class SequenceDialog extends JPanel {

	private JPanel topPanel = new JPanel(), tablePanel = new JPanel(), buttonPanel = new JPanel();

	/**
	 * Add table view
	 * that shows each step and success status.
	 */
	private void buildTable() {
		// This reads whatever the shared registry holds, so the steps must be registered first;
		// with a null installer, the registry keeps the steps it held before.
		JComponent[] components = ComponentRegistry.getInstance()
				.getComponents();
		tablePanel.setLayout(new FlowLayout(FlowLayout.CENTER, 10, 10));
		CompoundBorder topEmptyBorder = BorderFactory.createCompoundBorder(
				BorderFactory.createEmptyBorder(10, 10, 10, 10),
				BorderFactory.createEtchedBorder());
		tablePanel.setBorder(topEmptyBorder);

		// The two-column header row, padded with spaces to push the titles apart, comes before one
		// component for each registered step.
		SeparatorPanel comp = new SeparatorPanel(this);
		comp.setPreferredSize(new Dimension(300, 23));
		comp.setLayout(new GridLayout(1, 2));
		JLabel left = new JLabel("Task                  ");
		left.setHorizontalAlignment(JLabel.CENTER);
		JLabel right = new JLabel("              Status");
		right.setHorizontalAlignment(JLabel.CENTER);
		comp.add(left);
		comp.add(right);
		tablePanel.add(comp);
		for (int g = 0; g < components.length; g++) {
			tablePanel.add(components[g]);
		}
	}

	ActionListener okListener = null;

	public void setOkListener(ActionListener listener) {
		okListener = listener;
	}

	private void registerListeners() {
		if (null != model) {
			// Set only when an installer was given; otherwise no progress listener is attached.
			model.setStatusListener(new ConsoleProgressListener(this));
		}
	}

	private IdeIntegrationInstaller model = null;

	JButton okButton = new JButton("OK");

	/**
	 * Builds the panel for the steps of the given installer.
	 */
	public SequenceDialog(IdeIntegrationInstaller installer) {
		this.model = installer;
		setLayout(new BorderLayout());
		tablePanel.setPreferredSize(new Dimension(400, 200));
		topPanel.setPreferredSize(new Dimension(400, 150));
		buttonPanel.setPreferredSize(new Dimension(400, 50));
		CompoundBorder topEmptyBorder = BorderFactory.createCompoundBorder(
				BorderFactory.createEmptyBorder(10, 10, 10, 10),
				BorderFactory.createEtchedBorder());
		topPanel.setBorder(topEmptyBorder);

		// add a button to the dialog
		okButton.setEnabled(false);
		buttonPanel.setLayout(new FlowLayout(FlowLayout.TRAILING, 10, 10));
		buttonPanel.add(okButton);

		add("North", tablePanel);
		add("Center", topPanel);
		add("South", buttonPanel);

		// register the steps
		if (null != model) {
			ExecutionStatus[] steps = model.getSteps();
			// Clearing first keeps the singleton registry to this installer's steps alone.
			ComponentRegistry.getInstance().clear();
			for (int i = 0; i < steps.length; i++) {
				ComponentRegistry.getInstance().add(steps[i]);
			}
		}
		topPanel.setLayout(new BorderLayout());
		topPanel.add("Center", new JScrollPane(ProgressLog.getInstance()
				.getTextArea()));

		// Must follow step registration, since buildTable reads the registry.
		buildTable();
		registerListeners();

		// connect the button
		okButton.addActionListener(new ForwardActionListener(this));
	}
}
