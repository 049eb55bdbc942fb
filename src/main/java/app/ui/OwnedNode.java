/*
 * Holds a reference to the NodeContainer that owns this node; it stays null until setOwner is
 * called and is read back through getOwner3.
 */
package app.ui;

public abstract class OwnedNode extends OwnedComponent2 {
    private NodeContainer owner5 = null;
    
    public OwnedNode() {
    }
    
    public void setOwner(NodeContainer owner) {
        owner5 = owner;
    }
    
    public NodeContainer getOwner3() {
        return owner5;
    }
}
