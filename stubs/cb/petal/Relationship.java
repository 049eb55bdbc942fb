// Stand-in for the Rose petal parser library, which no registry serves: a relationship with its
// own quid, pointing at its supplier by quidu.
package cb.petal;

public class Relationship extends QuiduObject {
}
