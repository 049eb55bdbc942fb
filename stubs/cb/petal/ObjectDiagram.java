// Stand-in for the Rose petal parser library, which no registry serves: a diagram (ObjectDiagram).
package cb.petal;

public class ObjectDiagram extends Diagram {
}
