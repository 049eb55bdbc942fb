/*
 * Defines two string constants, a kind and a name, both equal to "Node".
 */
package app.ui;

public interface ModelNodeConstants extends ComponentTypes {
    public final static String NODE_KIND = "Node";
    public final static String NODE_NAME = "Node";
}
