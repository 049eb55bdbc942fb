// Stand-in for the Rose petal parser library, which no registry serves: a parameterized class.
package cb.petal;

public class ParameterizedClass extends Class {
}
