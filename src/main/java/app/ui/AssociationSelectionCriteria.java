/*
 * Builds the list of elements a selection may offer for a source item. The list holds the elements
 * at the far end of the item's association ends whose container model name equals source. bind
 * runs collectByFrom, collectByTo or both, depending on the direction read in load, and stores the
 * result as the binding. The inherited type rules decide which far-end elements are kept.
 */
package app.ui;

/**
Restricts the possible selections of an association in a collection to
those that have an end opposite the selected target end of the current
association.
*/
public class AssociationSelectionCriteria extends ElementFilter3 {

    public static final String DIRECTION_ATTR = "direction";

    /**
     * Null means both directions are collected. load overwrites it only with a non-empty attribute
     * value.
     */
    private String direction;

    public ElementList18 bind(String source, Object sourceItem) {
        AddableCollection c = new AddableCollection();
        // A null source, or an item that is null or not a ModelElement5, leaves the binding as an
        // empty collection.
        if (sourceItem != null && sourceItem instanceof ModelElement5 && source != null) {
            if (direction == null) {
                collectByFrom((ModelElement5) sourceItem, c, source);
                collectByTo((ModelElement5) sourceItem, c, source);
            } else if ("to".equals(direction)) collectByTo((ModelElement5) sourceItem, c, source); else if ("from".equals(direction)) collectByFrom((ModelElement5) sourceItem, c, source);
        }
        setBinding(c);
        return c;
    }

    public void load(XmlElementWrapper e) {
        super.load(e);
        String dir = e.getStringValue(DIRECTION_ATTR);
        if (dir != null && dir.length() > 0) direction = dir;
    }

    /**
     * Adds the opposite end of the link's owning container: the root element when the link plays
     * the source role, the parent element otherwise. It skips the end if it is already present.
     */
    private void addNavigableEnd(ModelElementLink link, AddableCollection destination) {
        ElementContainer4 container = link.getOwningContainer();
        if (link.isSourceRole()) {
            ModelElementLink target = container.getRootElement();
            if (!destination.containsItem(target)) destination.addIfAbsent(target);
        } else {
            ModelElementLink source = container.getParentElement();
            if (!destination.containsItem(source)) destination.addIfAbsent(source);
        }
    }

    /**
     * Walks the relationship's from-ends and keeps only ends whose container's model name equals
     * source. The far element is the container's to-element, or its from-element when the
     * to-element is the relationship itself.
     */
    private void collectByFrom(ModelElement5 sourceItem, AddableCollection c, String source) {
        if (sourceItem instanceof RelationshipModel) {
            RelationshipModel r = (RelationshipModel) sourceItem;
            ElementContainer4 container = null;
            ModelElementLink link = null;
            ModelElement5 target = null;
            int toCount = r.getFromEndCount();
            for (int i = 0; i < toCount; ++i) {
                link = r.getFromEnd(i);
                container = link.getOwningContainer();
                if (source.equals(container.getModelName())) {
                    target = container.getToElements();
                    if (target.equals(sourceItem)) {
                        target = container.getFromElements();
                    }
                    String targetType = target.getModelName();
                    // Returning here ends the whole scan, so later ends are never checked, while
                    // elements added earlier stay in c.
                    if (isDisallowedType(targetType)) return;
                    // With all types allowed, every far element is added once; otherwise only
                    // those whose model name passes isAllowedType are added.
                    if (allowsAllTypes()) {
                        if (!c.containsItem(target)) {
                            c.addIfAbsent(target);
                        }
                    } else if (isAllowedType(targetType) && !c.containsItem(target)) {
                        c.addIfAbsent(target);
                    }
                }
            }
        } else if (sourceItem instanceof ModelElementLink) {
            addNavigableEnd(((ModelElementLink) sourceItem), c);
        }
    }

    /**
     * Same steps as collectByFrom, but over the relationship's to-ends.
     */
    private void collectByTo(ModelElement5 sourceItem, AddableCollection c, String source) {
        if (sourceItem instanceof RelationshipModel) {
            RelationshipModel r = (RelationshipModel) sourceItem;
            ElementContainer4 container = null;
            ModelElementLink link = null;
            ModelElement5 target = null;
            int toCount = r.getToEndCount();
            for (int i = 0; i < toCount; ++i) {
                link = r.getToEnd(i);
                container = link.getOwningContainer();
                if (source.equals(container.getModelName())) {
                    target = container.getToElements();
                    if (target.equals(sourceItem)) {
                        target = container.getFromElements();
                    }
                    String targetType = target.getModelName();
                    // As in collectByFrom, a disallowed type stops the scan of all remaining
                    // to-ends.
                    if (isDisallowedType(targetType)) return;
                    if (allowsAllTypes()) {
                        if (!c.containsItem(target)) {
                            c.addIfAbsent(target);
                        }
                    } else if (isAllowedType(targetType) && !c.containsItem(target)) {
                        c.addIfAbsent(target);
                    }
                }
            }
        } else if (sourceItem instanceof ModelElementLink) {
            addNavigableEnd(((ModelElementLink) sourceItem), c);
        }
    }

    public AssociationSelectionCriteria() {
        super();
    }
}
