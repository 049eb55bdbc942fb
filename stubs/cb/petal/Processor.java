// Stand-in for the Rose petal parser library, which no registry serves: a processor of the deployment view.
package cb.petal;

public class Processor extends QuidObject {
}
