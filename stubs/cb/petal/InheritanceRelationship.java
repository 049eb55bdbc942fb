// Stand-in for the Rose petal parser library, which no registry serves: a generalization.
package cb.petal;

public class InheritanceRelationship extends Relationship {
}
