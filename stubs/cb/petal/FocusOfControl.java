// Stand-in for the Rose petal parser library, which no registry serves: a view (FocusOfControl) on a diagram, known by its tag.
package cb.petal;

public class FocusOfControl extends View {
}
