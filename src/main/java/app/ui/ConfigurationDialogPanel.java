/*
 * Wraps a tabbed diagram editor in a dialog panel with a Reset button on the left and OK, Cancel,
 * Apply and Help on the right, each wired to its own listener object. Every commit goes through
 * the editor's validateTabs before updateTabs. isSelectedState is the shared exit step, and it
 * stores the current size hint under the editor's model name. That size table is static, so a
 * later panel for the same model name opens at the size saved last.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class ConfigurationDialogPanel extends DelegatingPanel2 {
	private JButton okButton;
	private JButton cancelButton12;
	private JButton helpButton;
	private JButton resetButton;
	private DiagramTabbedPane editor;
	private JButton applyButton;
	/**
	 * Shared by all instances and only ever added to here; it maps a model name to a Dimension.
	 */
	private static Hashtable savedSizes = new Hashtable();

	public DiagramTabbedPane getEditor() {
		return editor;
	}

	/**
	 * Help appears only when the editor, its meta-model and a resolved path for the meta-model's
	 * type name all exist; if any of them is missing, the message dialog is shown instead.
	 */
	final void showHelp() {
		boolean helpShown = false;
		if (editor != null) {
			ModelElement5 metaModel = editor.getMetaModel();
			if (metaModel != null) {
				HelpLauncher launcher = HelpLauncher.getInstance();
				String helpUrl = launcher.resolveHelpPath(metaModel.getTypeName());
				if (helpUrl != null) {
					launcher.showHelp(helpUrl);
					helpShown = true;
				}
			}
		}
		if (!helpShown)
			JOptionPane.showMessageDialog(this,
					"No help documentation available");
	}

	/**
	 * Unlike applyEdit, this leaves the editor's tabs untouched and runs the exit step without
	 * validating.
	 */
	final void cancelEdit() {
		setSpacing(2);
		isSelectedState();
	}

	final void resetEditor() {
		editor.refreshTabs();
	}

	/**
	 * An invalid tab set returns before setSpacing and isSelectedState, so nothing is committed or
	 * saved.
	 */
	final void applyEdit() {
		boolean tabsValid = editor.validateTabs();
		if (tabsValid) {
			editor.updateTabs();
			setSpacing(0);
			isSelectedState();
		}
	}

	private Component createResetPanel() {
		JPanel panel = new JPanel();
		panel.setLayout(new FlowLayout(FlowLayout.LEFT));
		resetButton = new JButton("Reset");
		resetButton.setMnemonic('r');
		resetButton.addActionListener(new ButtonFireListener(this));
		panel.add(resetButton);
		return panel;
	}

	private Component createButtonPanel() {
		JPanel panel = new JPanel();
		panel.setLayout(new FlowLayout(FlowLayout.RIGHT));
		okButton = new JButton("OK");
		okButton.setMnemonic('o');
		okButton.addActionListener(new ActionStopAdapter(this));
		cancelButton12 = new JButton("Cancel");
		cancelButton12.setMnemonic('c');
		cancelButton12.addActionListener(new UpdateAction2(this));
		applyButton = new JButton("Apply");
		applyButton.setMnemonic('y');
		applyButton.addActionListener(new ProcessRunListener(this));
		helpButton = new JButton("Help");
		helpButton.setMnemonic('h');
		helpButton.addActionListener(new DelegatingActionListener16(this));
		panel.add(okButton);
		panel.add(cancelButton12);
		panel.add(applyButton);
		panel.add(helpButton);
		setDefaultButton(okButton);
		setCancelButton(cancelButton12);
		return panel;
	}

	/**
	 * Runs attachController first, then saves the size only when both the model name and the size
	 * hint are non-null; it returns false when there is no delegate frame.
	 */
	public boolean isSelectedState() {
		boolean result = false;
		editor.attachController();
		String editorName = editor.getModelName();
		Dimension dim = getSizeHint();
		if ((editorName != null) && (dim != null))
			savedSizes.put(editor.getModelName(), dim);
		DiagramFrame2 parentFrame = getDelegate();
		if (parentFrame != null)
			result = parentFrame.isVisibleFrame();
		return result;
	}

	/**
	 * A title that was set explicitly wins; otherwise the editor's tab name is used.
	 */
	public String getTitle() {
		String title = super.getTitle();
		if (title == null)
			title = editor.getTabName();
		return title;
	}

	/**
	 * Marks the delegate frame modified only when both a frame and a meta-model are present;
	 * onShown clears the flag under the same conditions.
	 */
	public void onAttached() {
		DiagramFrame2 parentFrame = getDelegate();
		if (parentFrame != null) {
			ModelElement5 metaModel = null;
			if (editor != null)
				metaModel = editor.getMetaModel();
			if (metaModel != null)
				parentFrame.setModified(true);
		}
	}

	/**
	 * Uses the same validation as applyEdit but skips the exit step.
	 */
	final void applyChanges() {
		boolean tabsValid = editor.validateTabs();
		if (tabsValid)
			editor.updateTabs();
	}

	private Component createBottomBar() {
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		panel.add("West", createResetPanel());
		panel.add("Center", createButtonPanel());
		return panel;
	}

	public void onShown() {
		DiagramFrame2 parentFrame = getDelegate();
		if (parentFrame != null) {
			ModelElement5 metaModel = null;
			if (editor != null)
				metaModel = editor.getMetaModel();
			if (metaModel != null)
				parentFrame.setModified(false);
		}
	}

	public ConfigurationDialogPanel(DiagramTabbedPane editor) {
		this.editor = editor;
		setBorder(BorderFactory.createEmptyBorder(2, 8, 0, 8));
		setGapHint(4);
		setChecked(true);
		setLayout(new BorderLayout());
		add("Center", this.editor);
		add("South", createBottomBar());
		// A size saved earlier for this model name takes priority; otherwise width comes from
		// getZoomLevel and height from getKind.
		Dimension dim = (Dimension) savedSizes.get(this.editor.getModelName());
		if (dim == null)
			dim = new Dimension(editor.getZoomLevel(), editor.getKind());
		setSizeHint(dim);
		setTitle(this.editor.getTabName());
	}
}
