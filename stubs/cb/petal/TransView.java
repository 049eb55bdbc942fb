// Stand-in for the Rose petal parser library, which no registry serves: the line (TransView) of a relationship on a diagram.
package cb.petal;

public class TransView extends RelationshipView {
}
