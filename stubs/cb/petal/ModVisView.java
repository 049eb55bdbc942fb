// Stand-in for the Rose petal parser library, which no registry serves: the line (ModVisView) of a relationship on a diagram.
package cb.petal;

public class ModVisView extends RelationshipView {
}
