/*
 * Filters the model elements handed to report generation by type and by attribute values, using
 * rules read from XML, and reports progress. load reads the AllowType, DisallowType and DependTo
 * blocks into the allow list, the deny list, the dependency table and the level. bind then
 * resolves a sub-expression through the factory and keeps only the ModelElement5 items that pass
 * the type rules, while matchesDependencies tests a single element against the dependency values.
 * onStart and onEnd update the shared progress monitor from ReportGenerator2.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class ElementFilter3 extends DefaultDiagramPanel {
    private static final String NAME_KEY = "name";
    /**
     * Adds the non-empty name attribute of each XML element in the iterator to f, and skips
     * elements without one. Duplicate names are kept, since f is a Vector.
     */
    private void collectNames(Iterator iterator, Vector f) {
        String name = null;
        while (iterator.hasNext()) {
            name = ((XmlElementWrapper)iterator.next()).getStringAttribute(NAME_KEY, "");
            if (name != null && name.length() > 0) {
                f.add(name);
            }
        }
    }
    /**
     * Maps each element's name to its value attribute, which defaults to an empty string. A
     * repeated name overwrites the earlier value in the Hashtable.
     */
    private void collectNameValues(Iterator root, Hashtable collector) {
        XmlElementWrapper ch = null;
        String name = null;
        while (root.hasNext()) {
            ch = (XmlElementWrapper)root.next();
            name = ch.getStringAttribute(NAME_KEY, "");
            if (name != null && name.length() > 0) {
                collector.put(name, ch.getStringAttribute(VALUE_ATTR, ""));
            }
        }
    }
    private Vector disallowedTypes;
    private static final String DISALLOW_TYPE_TAG = "DisallowType";
    /**
     * Returns an empty iterator instead of null when no DisallowType block has been loaded.
     */
    public Iterator disallowedTypeIterator() {
        if (disallowedTypes != null)
            return disallowedTypes.iterator();
        return (new Vector()).iterator();
    }
    /**
     * Maps a field name to its expected value, filled from the Field elements of DependTo. It
     * stays null until a DependTo block is loaded.
     */
    private Hashtable dependencies;
    private static final String DEPEND_TO_TAG = "DependTo";
    private static final String TYPE_ATTR = "type";
    private static final String FIELD_TAG = "Field";
    /**
     * Each block is read from index 0 only. Loading adds to any lists already held rather than
     * replacing them, so a second load keeps the names from the first.
     */
    public void load(XmlElementWrapper newRoot) {
        super.load(newRoot);
        XmlElementWrapper allowRoot = null;
        if (newRoot.containsName(ALLOW_TYPE_TAG)) {
            allowRoot = newRoot.getOrCreate(ALLOW_TYPE_TAG, DEFAULT_INDEX);
            if (allowRoot != null) {
                Iterator stuff = allowRoot.iterateNamed(TYPE_TAG);
                if (allowedTypes == null) allowedTypes = new Vector();
                collectNames(stuff, allowedTypes);
            }
        }
        if (newRoot.containsName(DISALLOW_TYPE_TAG)) {
            allowRoot = newRoot.getOrCreate(DISALLOW_TYPE_TAG, DEFAULT_INDEX);
            if (allowRoot != null) {
                Iterator stuff = allowRoot.iterateNamed(TYPE_TAG);
                if (disallowedTypes == null) disallowedTypes = new Vector();
                collectNames(stuff, disallowedTypes);
            }
        }
        if (newRoot.containsName(DEPEND_TO_TAG)) {
            allowRoot = newRoot.getOrCreate(DEPEND_TO_TAG, DEFAULT_INDEX);
            // The DependTo type attribute sets the level that matchesDependencies uses. A missing
            // attribute gives 0.
            setLevel(allowRoot.getIntAttribute(TYPE_ATTR, DEFAULT_INDEX));
            if (allowRoot != null) {
                Iterator stuff = allowRoot.iterateNamed(FIELD_TAG);
                if (dependencies == null) dependencies = new Hashtable();
                collectNameValues(stuff, dependencies);
            }
        }
    }
    public void onStart() {
        AbstractTask generator = ReportGenerator2.getProgressMonitor();
        int configured = generator.getTotalSteps();
        int actual = generator.getCurrentStep() + countChildContainers();
        // The progress is capped at 98% of the total steps. For example, 1000 gives a cap of
        // 980. A need of 1200 sets 980, a need of 700 sets 700, and a need of exactly 980 leaves
        // the progress unchanged.
        int maximum = (int)(configured - configured * 0.02);
        if (actual > maximum)
            ReportGenerator2.getProgressMonitor().setCurrentStep(maximum);
        else if (actual < maximum)
            ReportGenerator2.getProgressMonitor().setCurrentStep(actual);
    }
    /**
     * The factory is the report context from ReportGenerator2, and bind resolves its
     * sub-expressions through it.
     */
    public ElementFilter3() {
        super();
        setFactory(ReportGenerator2.getReportContext());
    }
    /**
     * Returns a new collection of accepted items, each added once through addIfAbsent. The checks
     * run in this order: non-model items are dropped, empty use case description containers are
     * dropped, denied types are dropped, and then the allow list applies, where an absent or empty
     * list accepts every type. Example: an allow list [Actor] with a deny list [UseCase] keeps
     * only Actor items.
     */
    public ElementList18 bind(String sub, Object src) {
        // The factory must return an AddableCollection here. Any other ElementList18 makes this
        // cast throw a ClassCastException.
        ElementList18 it = (AddableCollection)getFactory().resolve(sub, src);
        AddableCollection actual = new AddableCollection();
        Object item = null;
        ModelElement5 modelItem = null;
        while (it.hasMore()) {
            item = it.nextItem();
            if (!(item instanceof ModelElement5)) continue;
            modelItem = (ModelElement5)item;
            if ("UseCaseDescriptionItemContainer".equals(modelItem.getElementType())
                    && hasEmptyDescription(modelItem))
                    continue;
            // A type that is on both lists is rejected, because the deny check comes first.
            if (isDisallowedType(modelItem.getElementType()))
                    continue;
            if (allowsAllTypes()) actual.addIfAbsent(modelItem);
            else if (isAllowedType(modelItem.getElementType()))
                    actual.addIfAbsent(modelItem);
        }
        // The raw resolved list is stored as the binding, not the filtered result.
        setBinding(it);
        return actual;
    }
    /**
     * Diagrams show their type name and name, and model elements show their element type and name.
     * A null value or any other type leaves the monitor's message unchanged.
     */
    public void onEnd() {
        if (getValue() != null) {
            String msg;
            if (getValue() instanceof AbstractDiagram) {
                msg = "Generating "
                        + ((AbstractDiagram)getValue()).getTypeName() + " : "
                        + ((AbstractDiagram)getValue()).getName();
                ReportGenerator2.getProgressMonitor().setMessage(msg);
            }
            else if (getValue() instanceof ModelElement5) {
                msg = "Generating document for "
                        + ((ModelElement5)getValue()).getElementType() + " : "
                        + ((ModelElement5)getValue()).getName();
                ReportGenerator2.getProgressMonitor().setMessage(msg);
            }
        }
    }
    /**
     * Returns true when no dependencies are loaded or when instance is not a ModelElement5. Each
     * expected value is compared with the label from the ItemRegistry4 accessor for that name, or
     * with the item's plain string attribute when no accessor is registered. Example: with
     * {visibility=public, kind=x} and an item whose only match is visibility public, the result is
     * true at level 0 and false at level 1.
     */
    public boolean matchesDependencies(Object instance) {
        if (dependencies == null || dependencies.size() == 0) return true;
        if (instance instanceof ModelElement5) {
            ModelElement5 modelItem = (ModelElement5)instance;
            Enumeration keys = dependencies.keys();
            String name = null;
            String value = null;
            boolean match = false;
            while (keys.hasMoreElements()) {
                name = (String)keys.nextElement();
                if (name == null) continue;
                value = (String)dependencies.get(name);
                ModelAccessor2 labeler = ItemRegistry4.getInstance().get(name);
                if (value == null) continue;
                String actual = null;
                if (labeler != null) actual = labeler.labelOf(modelItem);
                else actual = modelItem.getStringOf(name);
                if (value.equals(actual)) {
                    match = true;
                }
                else if (getLevel() == 1) {
                    match = false;
                    break;
                }
            }
            
            // At any level other than 1, a single matching entry is enough. With no match at all,
            // the result is false.
            return match;
        }
        return true;
    }
    private static final int DEFAULT_INDEX = 0;
    private static final String ALLOW_TYPE_TAG = "AllowType";
    private static final String TYPE_TAG = "Type";
    /**
     * The dependency matching mode. The value 1 requires every entry to match; any other value
     * needs only one.
     */
    private int level = DEFAULT_INDEX;
    private static final int SECOND_INDEX = 1;
    public int getLevel() {
        return level;
    }
    public void setLevel(int level1) {
        level = level1;
    }
    private static final String VALUE_ATTR = "value";
    private Vector allowedTypes;
    public Iterator allowedTypeIterator() {
        if (allowedTypes != null)
            return allowedTypes.iterator();
        return (new Vector()).iterator();
    }
    public boolean isDisallowedType(String typeName) {
        if (disallowedTypes != null)
            return disallowedTypes.contains(typeName);
        return false;
    }
    /**
     * An absent or empty allow list means every type passes bind's allow check.
     */
    public boolean allowsAllTypes() {
        if (allowedTypes == null) return true;
        return allowedTypes.size() == 0;
    }
    /**
     * Returns false when no list is loaded. bind calls allowsAllTypes first, so it never reaches
     * this method in that case.
     */
    public boolean isAllowedType(String typeName) {
        if (allowedTypes != null) return allowedTypes.contains(typeName);
        return false;
    }
    /**
     * A description container counts as empty unless it has a UseCaseDescriptionItem with a
     * non-empty value, or a FlowOfEventItemContainer that has children. Children of other types
     * are ignored, and a container with no children at all is empty.
     */
    private boolean hasEmptyDescription(ModelElement5 modelItem) {
        if (modelItem.childrenCount() == 0) return true;
        Iterator i = modelItem.childIterator();
        boolean empty = true;
        ModelElement5 ch = null;
        String value = null;
        while (i.hasNext()) {
            ch = (ModelElement5)i.next();
            if ("UseCaseDescriptionItem".equals(ch.getElementType())) {
                value = ch.getStringOf("value");
                if (value != null && value.length() > 0) {
                    empty = false;
                }
            }
            else if ("FlowOfEventItemContainer".equals(ch.getElementType())) {
                if (ch.childrenCount() > 0) empty = false;
            }
        }

        return empty;
    }
}
