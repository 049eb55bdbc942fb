// Stand-in for the Rose petal parser library, which no registry serves: the view (StateView) of a model object on a diagram.
package cb.petal;

public class StateView extends QuiduView {
}
