// Stand-in for the Rose petal parser library, which no registry serves: an object of a collaboration or activity.
package cb.petal;

public class Object extends QuiduObject {
}
