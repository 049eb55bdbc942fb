// Stand-in for the Rose petal parser library, which no registry serves: the view (ClassView) of a model object on a diagram.
package cb.petal;

public class ClassView extends QuiduView {
}
