package app.ui;

public abstract class OwnedComponent3 extends AbstractNode {
    private ModelBinding5 owner;

    public ModelBinding5 getOwner() {
        return owner;
    }

    public void setOwner(ModelBinding5 owner) {
        this.owner = owner;
    }

    public OwnedComponent3() {
        owner = null;
    }
    
}
