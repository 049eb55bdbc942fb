/*
 * Panel showing a PluginInfoPanel for one plugin, with a single Close button below it. That button
 * is registered as both the cancel and default button, and its click goes to a RefreshListener15
 * holding this panel.
 */
package app.ui;

import java.awt.Container;

import javax.swing.JPanel;

public class PluginDetailsDialog extends app.ui.DelegatingPanel2
{
  private javax.swing.JButton closeButton;
  private app.ui.PluginInfoPanel infoPanel = new app.ui.PluginInfoPanel();

  private void buildUi()
  {
    this.closeButton.setText(app.ui.LanguageManager.getInstance().translate("Close"));
    this.closeButton.setMnemonic('c');
    this.closeButton.addActionListener(new app.ui.RefreshListener15(this));
    setCancelButton(this.closeButton);
    setDefaultButton(this.closeButton);
    Container container = new JPanel();
    container.add(this.closeButton);
    setLayout(new java.awt.BorderLayout());
    add(this.infoPanel, "Center");
    add(container, "South");
    setTitle(app.ui.LanguageManager.getInstance().translate("Plug-in Details Dialog"));
    setChecked(true);
  }

  public void onAttached() {
    super.onAttached();
    setSizeHint(DEFAULT_SIZE);
  }

  final void refreshContent()
  {
    isSelectedState();
  }

  public PluginDetailsDialog(ElementInfo3 plugin)
  {
    // The button is created before buildUi, which configures it and would fail on a null field.
    // The plugin is handed to the info panel only after layout.
    this.closeButton = new javax.swing.JButton();
    buildUi();
    this.infoPanel.setPlugin(plugin);
  }

  /**
   * Size hint applied each time the panel is attached: 350 by 300.
   */
  private static final java.awt.Dimension DEFAULT_SIZE = new java.awt.Dimension(350, 300);
}
