/*
 * Declares what ModelBase elements add for relationships: four groups of accessors, for outgoing
 * and incoming relationships and for outgoing and incoming relationship ends. Each group has add,
 * remove, indexed get, count and whole-array methods, with string constants naming the matching
 * change properties.
 */
package app.ui;

/**
 * The eight string constants are property names for relationship changes. Each pairs an end
 * ("from" or "to") with added or removed, for either the relationship or the relationship end.
 */
public interface RelationshipModel extends ModelBase {
    /**
     * Each value is its constant's name in lower camel case, so FROM_RELATIONSHIP_ADDED holds
     * "fromRelationshipAdded".
     */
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

    /**
     * Relationships on the "from" and "to" sides are typed as ModelElementSource, and their add
     * methods report a boolean result.
     */
    boolean addFromRelationship(ModelElementSource relationship);
    void removeFromRelationship(ModelElementSource relationship);
    ModelElementSource getFromRelationship(int index);
    int getFromRelationshipCount();
    ModelElementSource[] getFromRelationships();
    boolean addToRelationship(ModelElementSource relationship);
    void removeToRelationship(ModelElementSource relationship);
    ModelElementSource getToRelationship(int index);
    int getToRelationshipCount();
    ModelElementSource[] getToRelationships();
    /**
     * Ends on either side are typed as ModelElementLink rather than ModelElementSource.
     */
    boolean addFromEnd(ModelElementLink end);
    void removeFromEnd(ModelElementLink end);
    ModelElementLink getFromEnd(int index);
    int getFromEndCount();
    ModelElementLink[] getFromEnds();
    boolean addToEnd(ModelElementLink end);
    void removeToEnd(ModelElementLink end);
    ModelElementLink getToEnd(int index);
    int getToEndCount();
    ModelElementLink[] getToEnds();
}
