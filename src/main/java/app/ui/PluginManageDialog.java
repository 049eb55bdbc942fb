/*
 * Dialog panel for managing plug-ins. It places a PluginPanel in the centre and a button bar at
 * the bottom, where only OK and Cancel stay visible. The panels are created before initComponents
 * lays them out, and the PluginManager is handed to the plug-in panel last. onOk refreshes the
 * plug-in table and sets spacing 0. onCancel sets spacing 2. Both then call isSelectedState.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;

public class PluginManageDialog extends DelegatingPanel2 {
	private PluginPanel pluginPanel;
	private ButtonPanel buttonBar;
	private static final Dimension DEFAULT_SIZE = new Dimension(600, 400);

	/**
	 * @param   plugins     The plug-ins shown in the dialog
	 */
	public PluginManageDialog(PluginManager plugins) {

		pluginPanel = new PluginPanel();
		buttonBar = new ButtonPanel();
		// initComponents adds both panels, so they must already exist at this point.
		initComponents();

		pluginPanel.setProject(plugins);
	}

	private void initComponents() {
		buttonBar.setResetVisible(false);
		buttonBar.setApplyVisible(false);
		buttonBar.setHelpVisible(false);
		buttonBar.addOkListener(new ToolActionListener(this));
		buttonBar.addCancelListener(new ForwardingActionListener25(this));

		// The OK button is the default button and the Cancel button is the cancel button.
		this.setDefaultButton(buttonBar.getOkButton());
		this.setCancelButton(buttonBar.getCancelButton());
		// Arrange controls
		this.setLayout(new BorderLayout());

		this.add(pluginPanel, BorderLayout.CENTER);
		this.add(buttonBar, BorderLayout.SOUTH);

		String title = "Plug-in Manage Dialog";
		this.setTitle(LanguageManager.getInstance().translate(title));

		this.setChecked(true);

	}

	public void onAttached() {
		super.onAttached();
		// The 600 by 400 size hint is applied only after the parent class has handled onAttached.
		this.setSizeHint(DEFAULT_SIZE);
	}

	final void onOk() {
		pluginPanel.refreshPluginTable();

		setSpacing(0);
		isSelectedState();
	}

	final void onCancel() {
		setSpacing(2);
		isSelectedState();
	}


}
