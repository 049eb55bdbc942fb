/*
 * Console tool whose constructor does all the work: it fetches the LearningCenterProvider
 * singleton, takes the IconItem returned by setLearningPath(".."), and logs that item and every
 * item below it, with start, end and separator lines around the dump.
 */
package app.ui;

import java.util.Iterator;

public class ContainerTreeDumper {
    public ContainerTreeDumper() {
        Log.logLine("start");

        LearningCenterProvider model = LearningCenterProvider.getInstance();

        Log.logLine("================================");
        dumpContainer(model.setLearningPath(".."));
        Log.logLine("================================");

        Log.logLine("end");
    }

    private void dumpContainer(IconItem container) {
        // Each item is logged before its children, so the output is a depth-first, pre-order
        // listing.
        Log.logLine("CONTAINER: name: " + container.getTooltip() + ", openIconPath: " + container.getLargeIconPath() + ", closeIconPath: " + container.getSmallIconPath());

        // Any exception while walking one container's children is discarded, which ends that
        // branch but lets the caller go on with its next sibling.
        try {
            IconItem child;
            Iterator it = container.iterator();
            while (it.hasNext()) {
                child = (IconItem) it.next();
                dumpContainer(child);
            }
        } catch (Exception ex) {
        }
    }

    public static void main(String[] args) {
        new ContainerTreeDumper();
    }
}
