// Stand-in for the Rose petal parser library, which no registry serves: a diagram (ClassDiagram).
package cb.petal;

public class ClassDiagram extends Diagram {
}
