/*
 * Shared factory that makes a ComponentHolder by calling the no-argument constructor of the class
 * given to setType and then hands it the component. If the type is unset, is not a ComponentHolder
 * or fails to construct, the error is logged and null is returned.
 */
package app.ui;

import java.awt.Component;

public class ObjectFactory {
    private Class type;

    public ComponentHolder create(Component component) {
        try {
            ComponentHolder abstractobjectfactory = (ComponentHolder) type.newInstance();
            abstractobjectfactory.setComponent(component);
            return abstractobjectfactory;
        } catch (Exception exception) {
            Log.logStackTraceDebug(exception);
        }
        return null;
    }

    private static ObjectFactory INSTANCE = new ObjectFactory();

    public static final ObjectFactory getInstance() {
        return INSTANCE;
    }

    private ObjectFactory() {
    }

    public void setType(Class type) {
        this.type = type;
    }
}
