// Stand-in for the Rose petal parser library, which no registry serves: one end of an
// association.
package cb.petal;

public class Role extends QuiduObject implements AccessObject {
  public String getCardinality() {
    return getPropertyAsString("client_cardinality");
  }

  public String getContainment() {
    return getPropertyAsString("Containment");
  }

  public boolean isAggregate() {
    return getPropertyAsBoolean("is_aggregate");
  }

  public boolean isNavigable() {
    return getPropertyAsBoolean("is_navigable");
  }

  public String getLabel() {
    return getPropertyAsString("label");
  }
}
