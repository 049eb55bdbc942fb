// Stand-in for the Rose petal parser library, which no registry serves: a device of the deployment view.
package cb.petal;

public class Device extends QuidObject {
}
