package app.ui;

public abstract class AbstractDelegateNode extends NameCachingNode {
  
    public final void update() {
        super.update();
    } 

    public AbstractDelegateNode(ProviderSet group) {
        super(group);
    }
}
