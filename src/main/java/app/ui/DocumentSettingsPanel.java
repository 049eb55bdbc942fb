/*
 * Shows report settings in three tabs: General, Header/Footer and Document Info, each built with
 * the same mode. The main constructor lays out the tabs and then loads each one from the report
 * settings, with the project also going to General. refresh reloads all three. applyChanges saves
 * all three and succeeds only when every tab does. getLabel forwards to the selected tab when that
 * tab implements NameProvider2.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.KeyListener;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Tabbed panel for document settings.
 */
public class DocumentSettingsPanel extends JPanel
                                implements NameProvider2 {
  private ReportSettings2 document;
  private Project2 settings;

  /**
   * Tabs
   */
  private JTabbedPane tabs = new JTabbedPane();

  /**
   * Document settings tabs.
   */
  private ReportOptionsPanel generalPanel;
  private HeaderFooterPanel2 headerFooterPanel;
  private DocumentInfoForm docInfoPanel;

  /**
   * Mode.
   */
  private int mode;

  /**
   * Edit mode.
   */
  public static final int MODE_EDIT = 1;

  /**
   * View mode.
   */
  public static final int MODE_VIEW = 0;

  /**
   * True when the General tab has selected nodes or has use-case scheduling set.
   */
  public boolean isSelected() {
    System.out.println("select");
    return generalPanel.hasSelectedNodes() || generalPanel.isUseCaseScheduling();
  }

  /**
   * Constructor.
   */
  public DocumentSettingsPanel(ReportSettings2 document,
                                   Project2 settings,
                                   int mode) {
    this.document = document;
    this.settings = settings;
    this.mode = mode;
    generalPanel = new ReportOptionsPanel(mode);
    headerFooterPanel = new HeaderFooterPanel2(mode);
    docInfoPanel = new DocumentInfoForm(mode);

    // Layout failures are printed and construction continues, so the tabs still load their
    // settings.
    try {
      initLayout();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    generalPanel.loadSettings(this.document, this.settings);
    headerFooterPanel.loadSettings(this.document);
    docInfoPanel.loadFrom(this.document);
  }

  /**
   * Apply changes.
   */
  public boolean applyChanges() {
    if (document != null) {
      // All three saves run even when an earlier one fails, because the results are combined only
      // afterwards.
      boolean b0 = generalPanel.saveSettings(document);
      boolean b1 = headerFooterPanel.saveSettings(document);
      boolean b2 = docInfoPanel.applyTo(document);
      return b0 && b1 && b2;
    }

    // With no document there is nothing to save, which counts as success.
    return true;
  }

  public void showGeneralTab() {
    tabs.setSelectedComponent(generalPanel);
    generalPanel.requestFileFocus();
  }

  private void initLayout() throws Exception {
    setLayout(new BorderLayout(0, 0));
    // Fixed initial bounds of 621 by 503 at offset 10,10.
    setBounds(new Rectangle(10, 10, 621, 503));
    add(tabs, BorderLayout.CENTER);
    tabs.add(generalPanel, "General");
    tabs.add(headerFooterPanel, "Header/Footer");
    tabs.add(docInfoPanel, "Document Info");
  }

  /**
   * Uses edit mode and runs the layout, but creates no tab panels and loads no settings.
   */
  public DocumentSettingsPanel() {
    mode = MODE_EDIT;

    try {
      initLayout();
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  /**
   * Add key listener to handle key events.
   */
  public void attachKeyListener(KeyListener kl) {
    // Only the General tab's file field receives the listener.
    generalPanel.addFileKeyListener(kl);
  }

  /**
   * Refresh view.
   */
  public void refresh() {
    generalPanel.loadSettings(document, settings);
    headerFooterPanel.loadSettings(document);
    docInfoPanel.loadFrom(document);
  }

  public String getLabel() {
    Component comp = tabs.getSelectedComponent();

    if (comp instanceof NameProvider2)
      return ((NameProvider2)comp).getLabel();

    // Tabs that cannot name themselves give an empty label.
    return "";
  }
}
