// Stand-in for the Rose petal parser library, which no registry serves: a class utility.
package cb.petal;

public class ClassUtility extends Class {
}
