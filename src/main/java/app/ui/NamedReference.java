/*
 * Adds a target shape and a name, both starting null, to a ModelHolder4 built from a
 * ConnectorMatcher.
 */
package app.ui;

public class NamedReference extends ModelHolder4 {

    private ShapeElement target;

    private String name;

    public NamedReference(ConnectorMatcher p) {
        super(p);
    }

    public ShapeElement getTarget() {
        return target;
    }

    public void setTarget(ShapeElement target) {
        this.target = target;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
