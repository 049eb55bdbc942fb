// Stand-in for the Rose petal parser library, which no registry serves: a diagram (ActivityDiagram).
package cb.petal;

public class ActivityDiagram extends Diagram {
}
