package app.ui;

public interface ControlInterface extends ElementTree
{
    // resource path of the node's icon in the HTML report tree, or null
    String getResourcePath();

    // name of the script variable the HTML report tree gives this node
    String getScriptVariable();

    void setScriptVariable(String name);
}
