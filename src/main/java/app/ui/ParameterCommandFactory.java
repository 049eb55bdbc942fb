package app.ui;

/**
 * Factory restoring {@link ElementForwarder ElementForwarder} instances from persistent data.
 * The read data is available in the <code>parameters</code> argument.
 *
 * @see ElementForwarder */
public class ParameterCommandFactory implements ElementFactory17 {

    /** Cached class whose name is matched against the command name. */
    static Class cachedClass;

    /**
     * Creates a new {@link ZoomState ZoomState} instance from a persistent XML element.
     * If the command name of <code>parameters</code> matches the expected class name,
     * a new {@link ElementForwarder ElementForwarder} is created with data taken
     * from <code>parameters</code>. Otherwise <code>null</code> is returned.
     */
    public ZoomState create(XmlElementWrapper parameters) {
        String cmdName = parameters.getStringValue("cmd");
        // The class is loaded on first use and cached in a static field. A missing class raises
        // NoClassDefFoundError, and a missing "cmd" value fails on equals.
        if (cmdName.equals((cachedClass==null ? (cachedClass=classForName("v.C07475")) : cachedClass).getName())) {
            ElementForwarder command = new ElementForwarder();
            command.setG2dName(parameters.getStringValue("g2dName"));
            command.setOriginX(parameters.getDoubleValue("shx"));
            command.setOriginY(parameters.getDoubleValue("shy"));
            return command;
        }
        else {
            return null;
        }
    }

    /**
     * Turns the checked exception into an Error, so callers can use this inside an expression
     * without a try block.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
