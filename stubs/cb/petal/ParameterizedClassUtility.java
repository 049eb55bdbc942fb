// Stand-in for the Rose petal parser library, which no registry serves: a parameterized class utility.
package cb.petal;

public class ParameterizedClassUtility extends Class {
}
