/*
 * Relays Batik rendering events to the observers in the host panel's listeners vector: preparation
 * calls onFirst and completion calls onSecond on each observer, in vector order. The vector is
 * read by index at event time, so observers added later are included.
 */
package app.ui;

import org.apache.batik.swing.gvt.GVTTreeRendererAdapter;
import org.apache.batik.swing.gvt.GVTTreeRendererEvent;

class GvtRenderListener extends GVTTreeRendererAdapter {
    private final SvgPanel2 host;

    public void gvtRenderingCompleted(GVTTreeRendererEvent event) {
        for (int i = 0; i < host.listeners.size(); i++) {
            final ChangeObserver l = (ChangeObserver) host.listeners.elementAt(i);

            l.onSecond();
        }
    }

    GvtRenderListener(SvgPanel2 host) {
        this.host = host;
    }

    public void gvtRenderingPrepare(GVTTreeRendererEvent event) {
        for (int i = 0; i < host.listeners.size(); i++) {
            final ChangeObserver l = (ChangeObserver) host.listeners.elementAt(i);

            l.onFirst();
        }
    }
}
