// Stand-in for the Rose petal parser library, which no registry serves: a connection between processors and devices.
package cb.petal;

public class ConnectionRelationship extends Relationship {
}
