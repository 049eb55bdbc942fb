// Stand-in for the Rose petal parser library, which no registry serves: a node of the parsed
// petal tree (an object, a list or a value).
package cb.petal;

public interface PetalNode {
}
