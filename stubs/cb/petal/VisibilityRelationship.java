// Stand-in for the Rose petal parser library, which no registry serves: a visibility (import) between categories.
package cb.petal;

public class VisibilityRelationship extends Relationship {
}
