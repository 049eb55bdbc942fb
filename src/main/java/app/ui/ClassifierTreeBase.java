/*
 * Presents a root ModelNode3 as two indexed collections: classifiers, read from the root's
 * listener Vector, and attributes, read from its cached children. Every accessor reaches those
 * Vectors through getRootNode on each call, so setRootNode must run before any lookup, or a
 * NullPointerException follows. Name and element lookups scan in order and return the first match
 * or null. The index getters return null past the end instead of throwing.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public abstract class ClassifierTreeBase extends AbstractPropertyAccessor {
    public int indexOfAttribute(ElementNode attribute) {
        return getAttributes().indexOf(attribute);
    }

    public Iterator classifierIterator() {
        return getClassifiers().iterator();
    }

    public ModelNode3 getRootNode() {
        return rootNode;
    }

    public void setRootNode(ModelNode3 rootNode) {
        this.rootNode = rootNode;
    }

    public int getClassifierCount() {
        return getClassifiers().size();
    }

    public Iterator attributeIterator() {
        return getAttributes().iterator();
    }

    public ElementNode findAttributeByName(String name) {
        for (final Iterator i = attributeIterator(); i.hasNext();) {
            final ElementNode attribute = (ElementNode) i.next();
            if (attribute.getName().equals(name)) {
                return attribute;
            }
        }
        return null;
    }

    protected Vector getClassifiers() {
        return getRootNode().getListeners();
    }

    protected ElementBase getHolder() {
        return getRootNode();
    }

    public int getAttributeCount() {
        return getAttributes().size();
    }

    public ModelNode3 findClassifierByElement(ModelElement5 element) {
        for (final Iterator i = classifierIterator(); i.hasNext();) {
            final ModelNode3 classifier = (ModelNode3) i.next();
            classifier.getModelElement();
            if (classifier.getModelElement().equals(element)) {
                return classifier;
            }
        }
        return null;
    }

    public int indexOfClassifier(ModelNode3 classifier) {
        return getClassifiers().indexOf(classifier);
    }

    /**
     * Only the upper bound is checked, so a negative index reaches Vector.get, which throws
     * ArrayIndexOutOfBoundsException.
     */
    public ElementNode getAttributeAt(int index) {
        if (index < getAttributeCount()) {
            return (ElementNode) getAttributes().get(index);
        } else {
            return null;
        }
    }

    /**
     * Returns null when there are no classifiers, because getClassifierAt(0) fails its bound
     * check.
     */
    public ModelNode3 getFirstChild() {
        return getClassifierAt(0);
    }

    public ElementNode findAttributeByElement(ModelElement5 element) {
        for (final Iterator i = attributeIterator(); i.hasNext();) {
            final ElementNode attribute = (ElementNode) i.next();
            // Matches by reference identity, whereas findClassifierByElement matches with equals.
            if (attribute.getModelElement() == element) {
                return attribute;
            }
        }
        return null;
    }

    public ModelNode3 findClassifierByName(String name) {
        for (final Iterator i = classifierIterator(); i.hasNext();) {
            final ModelNode3 classifier = (ModelNode3) i.next();
            final String className = classifier.getName();
            // Classifiers with a null name are skipped, so passing a null name never finds
            // anything.
            if (className != null && className.equals(name)) {
                return classifier;
            }
        }
        return null;
    }

    public ModelNode3 getClassifierAt(int index) {
        if (index < getClassifierCount()) {
            return (ModelNode3) getClassifiers().get(index);
        } else {
            return null;
        }
    }

    protected Vector getAttributes() {
        return getRootNode().getCachedChildren();
    }

    /**
     * The array is sized from getAttributeCount, so toArray fills it in place; with no attributes
     * the result is an empty array.
     */
    public ElementNode[] getAttributeArray() {
        return (ElementNode[]) getAttributes().toArray(new ElementNode[getAttributeCount()]);
    }

    public ModelNode3[] getClassifierArray() {
        return (ModelNode3[]) getClassifiers().toArray(
            new ModelNode3[getClassifierCount()]);
    }

    private ModelNode3 rootNode;
}
