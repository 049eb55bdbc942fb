// Stand-in for the Rose petal parser library, which no registry serves: a diagram (ModuleDiagram).
package cb.petal;

public class ModuleDiagram extends Diagram {
}
