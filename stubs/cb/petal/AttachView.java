// Stand-in for the Rose petal parser library, which no registry serves: a view (AttachView) on a diagram, known by its tag.
package cb.petal;

public class AttachView extends View {
}
