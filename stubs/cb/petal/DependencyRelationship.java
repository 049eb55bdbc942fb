// Stand-in for the Rose petal parser library, which no registry serves: a dependency.
package cb.petal;

public class DependencyRelationship extends Relationship {
}
