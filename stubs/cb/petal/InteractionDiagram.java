// Stand-in for the Rose petal parser library, which no registry serves: a diagram (InteractionDiagram).
package cb.petal;

public class InteractionDiagram extends Diagram {
}
