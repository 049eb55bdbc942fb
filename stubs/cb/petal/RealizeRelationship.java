// Stand-in for the Rose petal parser library, which no registry serves: a realization.
package cb.petal;

public class RealizeRelationship extends Relationship {
}
