// Stand-in for the Rose petal parser library, which no registry serves: an association with its
// two roles.
package cb.petal;

public class Association extends QuidObject {
  public List getRoles() {
    return getPropertyAsList("roles");
  }

  public Role getFirstRole() {
    return getRole(0);
  }

  public Role getSecondRole() {
    return getRole(1);
  }

  private Role getRole(int i) {
    List roles = getRoles();
    return roles != null && roles.size() > i ? (Role) roles.get(i) : null;
  }
}
