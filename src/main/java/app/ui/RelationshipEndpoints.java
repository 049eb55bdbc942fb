/*
 * A model element joining two ends: it defines string keys for the from and to sides and queries
 * that test, by model id, end membership or whether two ids are connected.
 */
package app.ui;

public interface RelationshipEndpoints extends ModelElement5, ElementList23, ItemList39
{
    public static final String FROM_KEY = "from";

    public static final String END_TO_KEY = "endRelationshipToMetaModelElement";

    public static final String TO_KEY = "to";

    public static final String END_FROM_KEY = "endRelationshipFromMetaModelElement";

    RelationshipModel getFromElements();

    RelationshipModel getToElements();

    boolean hasElement(String modelId);

    boolean hasToEnd(String modelId);

    boolean hasFromEnd(String modelId);

    boolean connects(String modelId1, String modelId2);
}
