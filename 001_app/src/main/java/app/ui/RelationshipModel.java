package app.ui;

/**
 * The eight string constants are property names for relationship changes. Each pairs an end
 * ("from" or "to") with added or removed, for either the relationship or the relationship end.
 */
public interface RelationshipModel extends ModelBase {
    public static final String FROM_RELATIONSHIP_ADDED = "fromRelationshipAdded";
    public static final String FROM_RELATIONSHIP_END_ADDED =
            "fromRelationshipEndAdded";
    public static final String FROM_RELATIONSHIP_END_REMOVED =
            "fromRelationshipEndRemoved";
    public static final String FROM_RELATIONSHIP_REMOVED =
            "fromRelationshipRemoved";
    public static final String TO_RELATIONSHIP_ADDED = "toRelationshipAdded";
    public static final String TO_RELATIONSHIP_END_ADDED =
            "toRelationshipEndAdded";
    public static final String TO_RELATIONSHIP_END_REMOVED =
            "toRelationshipEndRemoved";
    public static final String TO_RELATIONSHIP_REMOVED =
            "toRelationshipRemoved";

    void addSource(ModelElementSource source);

    ModelElementSource getSourceAt(int index);

    ModelElementLink getLinkAt2(int index);

    int getLinkTotal();

    boolean hasLink(ModelElementLink link);

    ModelElementSource getElementAt(int index);

    void addLink(ModelElementLink link);

    ModelElementLink[] getLinks();

    ModelElementSource[] getElements();

    void removeSource(ModelElementSource element);

    int getSourceCount();

    boolean containsSource(ModelElementSource source);

    boolean hasSource(ModelElementSource source);

    /**
     * getLinksCopy and getElementsCopy sit beside getLinks and getElements.
     */
    ModelElementLink[] getLinksCopy();

    int getLinkCount();

    boolean containsLink(ModelElementLink link);

    int getElementCount();

    ModelElementSource[] getElementsCopy();

    void removeLink(ModelElementLink link);

    ModelElementLink getLinkAt(int index);
}
