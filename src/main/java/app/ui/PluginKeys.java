/*
 * String keys naming plugin attributes, shared by implementing classes.
 */
package app.ui;

public interface PluginKeys
{
    String CATEGORY = "category";
    String NAME = "name";
    String OPTION = "option";
    String TITLE = "title";
    String VERSION = "version";
}
