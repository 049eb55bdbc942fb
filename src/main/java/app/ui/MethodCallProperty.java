/*
 * Describes a method-call property that holds a target and an argument array. getFactory copies
 * both, together with the property's name and required flag, into a new ValueNode. getType reports
 * a class that is loaded by name once and cached in methodCallClass; a missing class raises
 * NoClassDefFoundError.
 */
package app.ui;

public class MethodCallProperty
    extends TypeDescriptor
{
    private Object target;
    private Object arguments[];
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    public Object[] getArguments() {
        return arguments;
    }

    public void setArguments(Object parameters[]) {
        arguments = parameters;
    }

    public MethodCallProperty(String name, boolean isMandatory) {
        super(name, isMandatory);
    }

    public Class getType() {
        return methodCallClass != null ? methodCallClass : (methodCallClass = loadClass("v.C01555"));
    }

    /**
     * Each call builds a new ValueNode from the current target and arguments, so later setter
     * calls affect only nodes built afterwards.
     */
    public BaseNode2 getFactory() {
        ValueNode proxy = new ValueNode(getName(), isRequired());
        proxy.setValue(getTarget());
        proxy.setItems(getArguments());
        return proxy;
    }

    public Object getTarget() {
        return target;
    }

    public void setTarget(Object destination) {
        target = destination;
    }

    static Class methodCallClass;
}
