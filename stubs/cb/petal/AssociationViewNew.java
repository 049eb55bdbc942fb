// Stand-in for the Rose petal parser library, which no registry serves: an association line on a
// class diagram, with the views of its two roles.
package cb.petal;

public class AssociationViewNew extends RelationshipView {
  public List getRoleViews() {
    return getPropertyAsList("roleview_list");
  }

  public RoleView getFirstRoleView() {
    return getRoleView(0);
  }

  public RoleView getSecondRoleView() {
    return getRoleView(1);
  }

  private RoleView getRoleView(int i) {
    List l = getRoleViews();
    return l != null && l.size() > i ? (RoleView) l.get(i) : null;
  }
}
