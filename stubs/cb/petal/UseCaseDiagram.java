// Stand-in for the Rose petal parser library, which no registry serves: a diagram (UseCaseDiagram).
package cb.petal;

public class UseCaseDiagram extends Diagram {
}
