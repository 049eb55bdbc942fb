// Stand-in for the Rose petal parser library, which no registry serves: a use case.
package cb.petal;

public class UseCase extends QuidObject {
}
