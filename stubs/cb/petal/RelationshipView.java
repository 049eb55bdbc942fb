// Stand-in for the Rose petal parser library, which no registry serves: the line of a
// relationship on a diagram.
package cb.petal;

public class RelationshipView extends QuiduView {
}
