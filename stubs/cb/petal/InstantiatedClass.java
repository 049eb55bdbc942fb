// Stand-in for the Rose petal parser library, which no registry serves: an instantiated class.
package cb.petal;

public class InstantiatedClass extends Class {
}
