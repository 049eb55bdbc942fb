// Stand-in for the Rose petal parser library, which no registry serves: a dependency between modules.
package cb.petal;

public class ModuleVisibilityRelationship extends Relationship {
}
