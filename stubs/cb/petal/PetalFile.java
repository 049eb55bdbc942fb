// Stand-in for the Rose petal parser library, which no registry serves: a whole parsed .mdl file
// (the Petal header and the Design object), with a table of the objects by quid.
package cb.petal;

import java.util.ArrayList;
import java.util.HashMap;

public class PetalFile implements PetalNode {
  private ArrayList objects = new ArrayList();
  private HashMap quids = new HashMap();

  public void addObject(PetalObject o) {
    objects.add(o);
  }

  public java.util.List getObjects() {
    return objects;
  }

  public PetalObject getPetal() {
    return find("Petal");
  }

  public Design getDesign() {
    PetalObject o = find("Design");
    return o instanceof Design ? (Design) o : null;
  }

  private PetalObject find(String type) {
    for (int i = 0; i < objects.size(); i++) {
      PetalObject o = (PetalObject) objects.get(i);
      if (type.equals(o.getType())) {
        return o;
      }
    }
    return null;
  }

  public LogicalCategory getLogicalCategory() {
    Design d = getDesign();
    return d == null ? null : (LogicalCategory) d.getProperty("root_category");
  }

  public UseCaseCategory getUseCaseCategory() {
    Design d = getDesign();
    return d == null ? null : (UseCaseCategory) d.getProperty("root_usecase_package");
  }

  public void registerQuidObject(String quid, QuidObject o) {
    if (quid != null) {
      quids.put(quid, o);
    }
  }

  public QuidObject getQuidObject(String quid) {
    return quid == null ? null : (QuidObject) quids.get(quid);
  }
}
