/*
 * Swing panel with a Default and a Custom color tab that passes a chosen color on to registered
 * listeners. The constructor stores the palette owner and the initial color, then builds the tabs.
 * Each palette gets a listener object bound to this panel (ColorBinding, ColorBridge). Listeners
 * are kept in a Vector and called in the order they were added.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class ColorChooserPanel extends JPanel {
  private ColorOwner colorModel;

  public ColorChooserPanel(ColorPalette owner) {
    this(owner, null);
  }

  public void removeListener(ColorChangeListener3 listener) {
    listeners.remove(listener);
  }

  private ColorPalettePanel2 customPanel;

  private Runnable refreshTask = new FocusRequester7(this);

  private void initLayout() {
    setLayout(new BorderLayout());
    add(createTabs());
    // The initial color is looked up in the default palette first. Only when it is absent there
    // and found in the custom palette does the Custom tab get selected; otherwise the Default tab
    // stays shown.
    if (!defaultPanel.selectColor(selectedColor))
      if (customPanel.selectColor(selectedColor))
        tabs.setSelectedIndex(CUSTOM_TAB);
  }

  public void addListener(ColorChangeListener3 listener) {
    // Null and duplicate listeners are ignored, so each listener is called at most once per color.
    if (listener != null && !listeners.contains(listener))
      listeners.add(listener);
  }

  private JTabbedPane tabs;
  ColorPalettePanel defaultPanel;
  public static final int DEFAULT_TAB = 0;
  public static final int CUSTOM_TAB = 1;
  private Vector listeners = new Vector();
  private Component createDefaultPanel() {
    defaultPanel = new ColorPalettePanel();
    defaultPanel.addColorListener(new ColorBinding(this));
    return defaultPanel;
  }

  public ColorPalettePanel2 getCustomPanel() {
    return customPanel;
  }

  private Component createCustomPanel() {
    customPanel = new ColorPalettePanel2(this.owner);
    customPanel.addListener(new ColorBridge(this));
    return customPanel;
  }

  private transient Color selectedColor;

  public ColorChooserPanel(ColorPalette owner, Color selected) {
    this.owner = owner;
    // A null color falls back to the default choice, so selectedColor is set before initLayout
    // reads it.
    this.selectedColor = selected != null ? selected
        : ColorChoices.defaultChoice.getColor();
    // This must run after owner is assigned, because createCustomPanel hands owner to the custom
    // palette.
    initLayout();
  }

  public ColorPalettePanel getDefaultPanel() {
    return this.defaultPanel;
  }

  public ColorOwner getSelectedColorModel() {
    return colorModel;
  }

  private ColorPalette owner;

  /**
   * Listeners are copied into an array before being called, so a listener may add or remove
   * listeners during notification without disturbing this loop. With no listeners, nothing is
   * allocated.
   */
  final void applyColor(Color color) {
    int length = listeners.size();
    if (length > 0) {
      ColorChangeListener3[] array = new ColorChangeListener3[length];
      listeners.toArray(array);
      for (int i = 0; i < length; ++i)
        array[i].apply(color);
    }
  }

  private Component createTabs() {
    tabs = new JTabbedPane();
    tabs.addTab("Default", createDefaultPanel());
    tabs.addTab("Custom", createCustomPanel());
    // Indices 0 and 1 match DEFAULT_TAB and CUSTOM_TAB only because the tabs are added in that
    // order.
    tabs.setToolTipTextAt(0, "Default Colors");
    tabs.setToolTipTextAt(1, "Custom Colors");
    return tabs;
  }

  public void refreshCustomPanel() {
    customPanel.reset();
  }
}
