// Stand-in for the Rose petal parser library, which no registry serves: an object with a
// "stereotype" property.
package cb.petal;

public interface StereoTyped {
  String getStereotype();
}
