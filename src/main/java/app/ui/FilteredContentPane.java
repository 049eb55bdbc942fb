package app.ui;

import java.awt.Point;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class FilteredContentPane extends JScrollPane {

    public static final String TRANSLATED_ONLY_FILTER = "Translated Only";

    private JPanel contentPanel = new JPanel();

    public static final String ALL_FILTER = "All";

    private PanelState activeItem = null;

    private String filter = ALL_FILTER;

    private Translation model;

    public static final String UNTRANSLATED_ONLY_FILTER = "Untranslated Only";

    private int visibleCount = 0;

    public int getVisibleCount() {
        return visibleCount;
    }

    /**
	 * Clears the existing contents of this panel and rebuilds it from the
	 * model that backs this content pane.
	 *
	 */
    public void rebuild() {
        // Labels are always added but never counted in visibleCount. An unrecognised filter string
        // leaves only the labels shown.
        contentPanel.removeAll();
        Iterator i = model.iterator();
        SelectablePanel p;
        visibleCount = 0;
        while (i.hasNext()) {
            p = (SelectablePanel) i.next();
            if (p instanceof LabelPanel2) {
                contentPanel.add(p);
            } else {
                if (filter.equals(ALL_FILTER)) {
                    contentPanel.add(p);
                    visibleCount++;
                } else if (filter.equals(TRANSLATED_ONLY_FILTER)) {
                    // This filter keeps panels whose sync is disabled; the next filter keeps those
                    // with sync enabled.
                    if (!p.isSyncEnabled()) {
                        contentPanel.add(p);
                        visibleCount++;
                    }
                } else if (filter.equals(UNTRANSLATED_ONLY_FILTER)) {
                    if (p.isSyncEnabled()) {
                        contentPanel.add(p);
                        visibleCount++;
                    }
                }
            }
        }
        // Refreshes the look after the children were replaced.
        updateUI();
    }

    /**
	 * Allows the user to select a subset of the elements to view
	 *
	 */
    public void setFilter(String newFilter) {
        // Expects one of the three filter constants; see rebuild for other values.
        this.filter = newFilter;
        rebuild();
    }

    public void deselect() {
        // Needs a prior scrollTo over a non-empty model, since activeItem is null before that.
        activeItem.reset();
    }

    public FilteredContentPane(Translation m) {
        super();
        this.model = m;
        BoxLayout lay = new BoxLayout(contentPanel, BoxLayout.Y_AXIS);
        contentPanel.setLayout(lay);
        contentPanel.setBorder(BorderFactory.createLoweredBevelBorder());
        getViewport().add(contentPanel);
        setBorder(BorderFactory.createTitledBorder("Content"));
    }

    /**
	 * Shifts the viewing area so that the entry whose name matches the
	 * parameter is displayed.  If no such entry is available, then the entry
	 * whose name comes alphabetically immediately after the given
	 * string is shown instead.
	 */
    public void scrollTo(String entryName) {
        // Matching ignores case. The name must not be null.
        entryName = entryName.toLowerCase();
        Iterator e = model.iterator();
        SelectablePanel nextItem = null;
        activeItem = null;
        int pos = 0;
        while (e.hasNext()) {
            nextItem = (SelectablePanel) e.next();
            // Stops at the first entry whose name sorts at or after the target, assuming the model
            // is in name order.
            if (nextItem.getName().toLowerCase().compareTo(entryName) >= 0) {
                getViewport().setViewPosition(new Point(0, pos));
                FilteredContentPane.this.revalidate();
                break;
            }
            // The offset is the sum of the heights of the preceding entries. Heights 20 and 30 put
            // the third entry at y = 50.
            pos += nextItem.getHeight();
        }
        // If no name sorts at or after the target, no scroll happens, but the last entry still
        // becomes active.
        if (nextItem != null) {
            model.clearEntryFlags();
            nextItem.setActive(true);
            activeItem = nextItem;
        }
    }
}
