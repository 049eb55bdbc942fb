/*
 * Collects model elements of a given type that own ends of a relationship, limited to one side
 * when a direction was loaded from XML, and stores them as the filter's binding.
 */
package app.ui;

public class DirectionalDependency extends ElementFilter3 {
    /**
     * An absent or empty attribute keeps the current direction; null means both sides.
     */
    public void load(XmlElementWrapper element) {
        super.load(element);
        String str = element.getStringValue("direction");
        if (str != null && str.length() > 0) this.direction = str;
    }

    /**
     * Adds owners of the to-ends whose type name equals type, skipping null links and null owners;
     * addIfAbsent keeps duplicates out.
     */
    private void collectIncoming(AddableCollection result, RelationshipModel relationship, String type) {
        for (ModelElementLink link : relationship.getToEnds()) {
            if (link != null) {
                ModelElement5 element = link.getOwningContainer();
                if (element != null && element.getTypeName().equals(type)) result.addIfAbsent(element);
            }
        }
    }

    /**
     * A null direction gathers both sides, "from" only to-end owners and "to" only from-end
     * owners. Any other direction, a non-relationship source or a failed dependency match still
     * sets an empty collection as the binding.
     */
    public ElementList18 bind(String type, Object source) {
        AddableCollection addableCollection = new AddableCollection();
        if (source != null && source instanceof RelationshipModel) {
            Log.logLine("isDependToValid: " + matchesDependencies(source));
            if (matchesDependencies(source)) {
                RelationshipModel relationshipModel = (RelationshipModel) source;
                if (this.direction == null) {
                    collectOutgoing(addableCollection, relationshipModel, type);
                    collectIncoming(addableCollection, relationshipModel, type);
                } else if (this.direction.equals("from")) {
                    collectIncoming(addableCollection, relationshipModel, type);
                } else if (this.direction.equals("to")) {
                    collectOutgoing(addableCollection, relationshipModel, type);
                }
            }
        }
        setBinding(addableCollection);
        return addableCollection;
    }

    private void collectOutgoing(AddableCollection result, RelationshipModel relationship, String type) {
        for (ModelElementLink link : relationship.getFromEnds()) {
            if (link != null) {
                ModelElement5 element = link.getOwningContainer();
                if (element != null && element.getTypeName().equals(type)) result.addIfAbsent(element);
            }
        }
    }

    private String direction;
    public static final String DIRECTION_KEY = "direction";
}
