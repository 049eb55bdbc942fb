/*
 * Keeps a duplicate-free, insertion-ordered set of preview panels and an array snapshot of it that
 * is rebuilt after each successful add or remove. Flag changes walk the snapshot. Added panels get
 * this set as their listener, and removed panels have their listener cleared.
 */
package app.ui;

import java.util.Vector;

class ItemSet2 {
    private Vector selected;

    private PagePreviewPanel[] cache;

    ItemSet2() {
        selected = new Vector();
    }

    void propagateFlag(boolean buffered) {
        // The snapshot is null until the first successful add or remove, so a flag change before
        // then reaches no panel.
        if (cache != null) {
            for (int i = cache.length - 1; i >= 0; --i) {
                PagePreviewPanel panel = cache[i];
                panel.setBuffered(buffered);
            }
        }
    }

    void removeItem(PagePreviewPanel panel) {
        if (panel != null && selected.contains(panel)) {
            selected.remove(panel);
            panel.setListener(null);
            rebuildCache();
        }
    }

    void rebuildCache() {
        cache = new PagePreviewPanel[selected.size()];
        selected.toArray(cache);
    }

    void addItem(PagePreviewPanel panel) {
        if (panel != null && !selected.contains(panel)) {
            selected.add(panel);
            panel.setListener(this);
            rebuildCache();
        }
    }
}
