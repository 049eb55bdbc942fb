import java.awt.BorderLayout;
import java.awt.Color;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

/**
 * Color chooser with a "Default" tab (the named palette colors) and a "Custom" tab (the swatches
 * of a ColorPicker). A color picked in either tab is passed to every listener.
 */
public class ColorChooserPanel extends JPanel {
    public static final int DEFAULT_TAB = 0;
    public static final int CUSTOM_TAB = 1;

    ColorPalettePanel defaultPanel;
    private ColorPicker customPanel;
    private JTabbedPane tabs;
    private Vector listeners = new Vector();
    private Runnable refreshTask = new RefreshTask(this);

    /**
     * A selected color found in neither palette leaves the Default tab showing.
     */
    public ColorChooserPanel(ColorPalette2 palette, Color selected) {
        setLayout(new BorderLayout());
        defaultPanel = new ColorPalettePanel();
        defaultPanel.addListener(new ColorChangeListener(this));
        customPanel = new ColorPicker(palette);
        customPanel.addListener(new ColorListenerAdapter(this));
        tabs = new JTabbedPane();
        tabs.addTab("Default", defaultPanel);
        tabs.addTab("Custom", customPanel);
        tabs.setToolTipTextAt(DEFAULT_TAB, "Default Colors");
        tabs.setToolTipTextAt(CUSTOM_TAB, "Custom Colors");
        add(tabs);
        if (selected != null && !defaultPanel.selectColor(selected)) {
            customPanel.setColor(selected);
            tabs.setSelectedIndex(CUSTOM_TAB);
        }
    }

    public void addListener(ColorChangeListener2 listener) {
        if (listener != null && !listeners.contains(listener))
            listeners.add(listener);
    }

    public void removeListener(ColorChangeListener2 listener) {
        listeners.remove(listener);
    }

    /**
     * Listeners are copied first, so one may add or remove listeners while being told.
     */
    final void propagateColor(Color color) {
        ColorChangeListener2[] array = new ColorChangeListener2[listeners.size()];
        listeners.toArray(array);
        for (int i = 0; i < array.length; i++)
            array[i].colorChanged(color);
    }

    /**
     * Called after a color was taken: the custom swatches are reset and the default list gets the
     * focus back once the popup has closed.
     */
    public void refresh() {
        refreshCustomPanel();
        SwingUtilities.invokeLater(refreshTask);
    }

    public void refreshCustomPanel() {
        customPanel.reset();
    }
}
