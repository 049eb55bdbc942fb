// Stand-in for the Rose petal parser library, which no registry serves: a module (component) of the component view.
package cb.petal;

public class Module extends QuidObject {
}
