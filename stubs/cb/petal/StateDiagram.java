// Stand-in for the Rose petal parser library, which no registry serves: a diagram (StateDiagram).
package cb.petal;

public class StateDiagram extends Diagram {
}
