/**
 * Process-wide holder for the ButtonFactory in use. The single instance starts with a
 * ButtonFactory2, and setFactory ignores null, so getFactory never returns null.
 */
public class ButtonFactoryRegistry {

    private static ButtonFactoryRegistry INSTANCE = new ButtonFactoryRegistry();
    private void init() {

    }
    public static ButtonFactoryRegistry getInstance() {
        return INSTANCE;
    }

    private ButtonFactoryRegistry() { }
    
    public void setFactory(ButtonFactory theFactory) {
        if (theFactory != null) this.factory = theFactory;
    }
    public ButtonFactory getFactory() {
        return factory;
    }
    
    private ButtonFactory factory = new ButtonFactory2();
}
