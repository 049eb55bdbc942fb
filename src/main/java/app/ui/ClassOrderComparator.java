/*
 * Ranks objects by their exact runtime class and compares them by subtracting ranks, so lower
 * ranks sort first. The constructor fills a class-to-rank table once from a fixed list. The Class
 * objects in that list are loaded by name the first time they are needed and then cached in static
 * fields shared by all instances. Several classes share a rank, and objects of unlisted classes
 * get rank 0, so both cases compare as equal to each other.
 */
package app.ui;

import java.util.Comparator;
import java.util.Hashtable;

class ClassOrderComparator implements Comparator {
    static Class commitActionClass;
    static Class actorSynchronizerClass;
    static Class collaborationLinkActionClass;
    static Class sequenceDiagramActionClass;
    static Class createMessageActionClass;
    static Class chartActionClass;
    static Class diagramUpdaterClass;
    static Class clearClassActionClass;
    static Class collaborationDiagramCreatorClass;
    static Class clearLinksActionClass;
    static Class diagramExporterClass;
    static Class resettableComponentClass;
    /**
     * Maps a Class to its Integer rank; filled only by registerDefaults and never changed
     * afterwards.
     */
    private Hashtable classOrder;

    public ClassOrderComparator() {
        this.classOrder = new Hashtable();
        this.registerDefaults();
    }

    private void register(int order, Class aClass) {
        classOrder.put(aClass, new Integer(order));
    }

    /**
     * A missing class becomes NoClassDefFoundError, an Error, so building the comparator fails
     * outright rather than leaving that class unranked.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public int compare(Object a, Object b) {
        int result;

        result = 0;
        // If either argument is null the result stays 0, so null compares equal to everything.
        if ((a != null) && (b != null)) {
            int orderA, orderB;
            Class classA, classB;

            classA = a.getClass();
            classB = b.getClass();
            orderA = getOrder(classA);
            orderB = getOrder(classB);
            // Ranks are at most 300, so the subtraction cannot overflow. Example: a DiagramUpdater
            // (2) against a ChartAction (30) gives -28, so the DiagramUpdater comes first.
            result = orderA - orderB;
        }

        return result;
    }

    private int getOrder(Class aClass) {
        int result;
        Integer order;

        result = 0;
        // The lookup uses the exact class as the key, so a subclass of a listed class is not
        // matched and gets rank 0, which sorts ahead of every listed class.
        order = (Integer) classOrder.get(aClass);
        if (order != null) {
            result = order.intValue();
        }

        return result;
    }

    /**
     * Each registration loads its class only if the static cache is still null. Equal ranks, such
     * as the two classes at 2, 20 and 200, leave those classes unordered relative to each other.
     */
    private void registerDefaults() {
        this.register(1, resettableComponentClass == null ? (resettableComponentClass = loadClass("app.ui.ResettableComponent2")) : resettableComponentClass);
        this.register(2, diagramUpdaterClass == null ? (diagramUpdaterClass = loadClass("app.ui.DiagramUpdater")) : diagramUpdaterClass);
        this.register(2, clearLinksActionClass == null ? (clearLinksActionClass = loadClass("app.ui.ClearLinksAction")) : clearLinksActionClass);
        this.register(3, clearClassActionClass == null ? (clearClassActionClass = loadClass("app.ui.ClearClassAction")) : clearClassActionClass);
        this.register(10, diagramExporterClass == null ? (diagramExporterClass = loadClass("app.ui.DiagramExporter")) : diagramExporterClass);
        this.register(20, sequenceDiagramActionClass == null ? (sequenceDiagramActionClass = loadClass("app.ui.SequenceDiagramAction")) : sequenceDiagramActionClass);
        this.register(20, commitActionClass == null ? (commitActionClass = loadClass("app.ui.CollaborationObjectUpdater")) : commitActionClass);
        this.register(30, chartActionClass == null ? (chartActionClass = loadClass("app.ui.ChartAction")) : chartActionClass);
        this.register(100, collaborationDiagramCreatorClass == null ? (collaborationDiagramCreatorClass = loadClass("app.ui.CollaborationDiagramCreator")) : collaborationDiagramCreatorClass);
        this.register(200, actorSynchronizerClass == null ? (actorSynchronizerClass = loadClass("app.ui.ActorSynchronizer")) : actorSynchronizerClass);
        this.register(200, collaborationLinkActionClass == null ? (collaborationLinkActionClass = loadClass("app.ui.CollaborationLinkAction")) : collaborationLinkActionClass);
        this.register(300, createMessageActionClass == null ? (createMessageActionClass = loadClass("app.ui.CreateMessageAction")) : createMessageActionClass);
    }
}
