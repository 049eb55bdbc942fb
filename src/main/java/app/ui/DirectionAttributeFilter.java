/*
 * Binds a name to the neighbors of an ElementContainer4 entry, picked by a direction that load
 * reads from XML.
 */
package app.ui;

public class DirectionAttributeFilter extends ElementFilter3 {
    public static final String DIRECTION_KEY = "direction";

    private String direction;

    public void load(XmlElementWrapper element) {
        super.load(element);
        String stype = element.getStringValue(DIRECTION_KEY);
        // An empty or missing value leaves the previous direction in place.
        if (stype != null && stype.length() > 0) {
            direction = stype;
        }
    }

    public ElementList18 bind(String name,
            Object entry) {
        AddableCollection result = new AddableCollection();
        if (entry != null && entry instanceof ElementContainer4) {
            ElementContainer4 owner = (ElementContainer4) entry;
            // "from" binds only the parent element and "to" only the root; any other or unset
            // direction binds both. A null or non-ElementContainer4 entry yields an empty
            // collection, which is still stored through setBinding.
            if ("from".equals(direction)) {
                result.addIfAbsent(owner.getParentElement());
            } else if ("to".equals(direction)) {
                result.addIfAbsent(owner.getRootElement());
            } else {
                result.addIfAbsent(owner.getParentElement());
                result.addIfAbsent(owner.getRootElement());
            }
        }
        setBinding(result);
        return result;
    }
}
