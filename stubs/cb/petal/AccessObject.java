// Stand-in for the Rose petal parser library, which no registry serves: an object with a name and
// an "exportControl" visibility (classes, attributes, operations).
package cb.petal;

public interface AccessObject extends StereoTyped {
  String getNameParameter();

  String getExportControl();

  boolean isPrivate();

  boolean isProtected();

  boolean isPublic();
}
