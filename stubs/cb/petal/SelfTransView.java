// Stand-in for the Rose petal parser library, which no registry serves: the line (SelfTransView) of a relationship on a diagram.
package cb.petal;

public class SelfTransView extends RelationshipView {
}
