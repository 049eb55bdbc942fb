// Stand-in for the Rose petal parser library, which no registry serves: a uses relationship.
package cb.petal;

public class UsesRelationship extends Relationship {
}
