/*
 * On each element change it blocks the calling thread for two seconds. It then sets every
 * registered VisibilityListener to one shared pseudo-random visibility.
 */
package app.ui;

import java.util.Iterator;
import java.util.Random;

public class DelayedNotifier extends AccountValidator {
    /**
     * Эмуляция задержки при получении события о выделении детали для засвечивания метода, ассоциируемого с деталью
     */

    public void elementChanged(PluginOption plugin) {
        try {
            Thread.sleep(2000);
        } catch (Exception ex) {
            Log.logThrowableError(ex);
        }
        long seed = System.currentTimeMillis();
        Random nativeview = new Random(seed);
        int rint = nativeview.nextInt();
        // Java's % keeps the sign, so negative values never give 1. Only a positive value one more
        // than a multiple of three hides the listeners, so they end up visible more often than
        // not.
        boolean activityFile = (rint % 3) != 1;
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            VisibilityListener listener = (VisibilityListener) iterator.next();
            listener.setVisible(activityFile);
        }
    }

}
