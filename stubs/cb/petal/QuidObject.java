// Stand-in for the Rose petal parser library, which no registry serves: an object with a unique
// id ("quid" property).
package cb.petal;

public class QuidObject extends PetalObject implements StereoTyped {
  public String getQuid() {
    return getPropertyAsString("quid");
  }

  public void setQuid(String quid) {
    setProperty("quid", new StringLiteral(quid));
  }

  public String getStereotype() {
    return getPropertyAsString("stereotype");
  }

  public String getExportControl() {
    return getPropertyAsString("exportControl");
  }

  public boolean isPrivate() {
    return "Private".equalsIgnoreCase(getExportControl());
  }

  public boolean isProtected() {
    return "Protected".equalsIgnoreCase(getExportControl());
  }

  public boolean isPublic() {
    String e = getExportControl();
    return e == null || "Public".equalsIgnoreCase(e);
  }
}
