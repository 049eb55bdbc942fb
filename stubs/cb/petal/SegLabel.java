// Stand-in for the Rose petal parser library, which no registry serves: the label of a line segment.
package cb.petal;

public class SegLabel extends PetalObject {
}
