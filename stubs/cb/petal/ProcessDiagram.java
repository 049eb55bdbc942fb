// Stand-in for the Rose petal parser library, which no registry serves: a diagram (ProcessDiagram).
package cb.petal;

public class ProcessDiagram extends Diagram {
}
