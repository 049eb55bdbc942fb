/*
 * Linear scan over method.getItems(), comparing names exactly with equals.
 */
package app.ui;

/**
 * Finds a method's parameter by its name.
 */
public class ParameterMatcher {

    /**
     * Returns the first parameter of the method with that name, or null.
     */
    public static AbstractParameter findParameter(String name, CodeMethodBase method) {
        AbstractParameter[] parameters = method.getItems();
        if (parameters != null) {
            for (int i = 0; i < parameters.length; i++) {
                // A null name never matches, and a method whose getItems() is null also yields
                // null. Names compare case-sensitively.
                if (name != null && name.equals(parameters[i].getName())) {
                    return parameters[i];
                }
            }
        }
        return null;
    }
}
