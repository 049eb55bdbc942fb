/*
 * Compares two ShapeElement objects by the depth DiagramImporter2 reports, and casting anything
 * else throws ClassCastException. A negative result puts a first; for example, depths 1 and 3 give
 * -2.
 */
package app.ui;

import java.util.Comparator;

/**
 * Orders the shapes of a form-diagram table by the depth of their target chain, shallowest first,
 * so that walking the sorted array from the end handles nested shapes before their containers.
 */
class ElementOrderComparator implements Comparator {
    private final DiagramImporter2 importer;

    ElementOrderComparator(DiagramImporter2 importer) {
        this.importer = importer;
    }

    public int compare(Object a, Object b) {
        return importer.depth((ShapeElement) a) - importer.depth((ShapeElement) b);
    }
}
