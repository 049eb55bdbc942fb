// Stand-in for the Rose petal parser library, which no registry serves: an instantiated class utility.
package cb.petal;

public class InstantiatedClassUtility extends Class {
}
