/*
 * Returns the view for each model element from a map that is created on first lookup, and asks the
 * subclass to build any view not found there. Lookups never store what they build; only
 * cacheDetail adds entries. onRefresh drops the whole map and then passes the refresh on to the
 * owner.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;

public abstract class CachingDetailHandler extends ElementMap implements ViewLookup {
    private HashMap detailCache;

    public ElementBase findViewFor(ModelElement5 objectModel) {
        if (detailCache == null) {
            detailCache = new HashMap();
        }
        ElementBase nodeView = (ElementBase) detailCache.get(objectModel);

        if (nodeView == null) {
            nodeView = createDetail(objectModel);
        }
        return nodeView;
    }

    public abstract AbstractToolBinding getOwner();

    protected abstract ElementBase createDetail(ModelElement5 objectModel);

    /**
     * Elements without a "javaDetail" child are skipped; otherwise the owner starts listening to
     * that child and records the element-to-detail mapping.
     */
    public void attachDetail(ModelElement5 objectModel, ModelElement5 element) {
        ModelElement5 javaDetail = element.findObject("javaDetail");

        if (javaDetail != null) {
            AbstractToolBinding layl = getOwner();
            javaDetail.addPropertyChangeListener(layl);
            layl.addMapping(element, javaDetail);
        }
    }

    public void onRefresh() {
        // Reset detail cache.
        detailCache = null;

        // Pass notification
        ElementMap ep = getOwner();

        if (ep != null) {
            ep.onRefresh();
        }
    }

    /**
     * Removes the owner's listener from the "javaDetail" child and hands that child, not the
     * element itself, to the owner.
     */
    public void onNodeAdded(ModelElement5 element) {
        ModelElement5 javaDetail = element.findObject("javaDetail");

        if (javaDetail != null) {
            AbstractToolBinding listener = getOwner();
            javaDetail.removePropertyChangeListener(listener);
            listener.onNodeAdded(javaDetail);
        }
    }

    public abstract void propertyChange(PropertyChangeEvent evt);

    /**
     * The map only exists after findViewFor has run since the last onRefresh.
     */
    protected void cacheDetail(ModelElement5 objectModel, ElementBase nodeView) {
        detailCache.put(objectModel, nodeView);
    }
}
