/*
 * Turns a string key into a ProjectActionHandler bound to the item set through setSource. Three
 * key shapes are recognised, each choosing a command: the exact IDE sync key, projType_ followed
 * by a mode character, and projChanged_ followed by name, path and mode separated by commas; any
 * other key, or null, yields null.
 */
package app.ui;

public class ProjectKeyParser
    implements ItemFactory
{
    /**
     * Item given to handlers as their node; setSource must run before createItem or the node is
     * null.
     */
    private AbstractProjectItem source;

    private void populateType(ProjectActionHandler handler, AbstractProjectItem item, char mode)
    {
        handler.setMode(mode);
        handler.setNode(item);
        handler.setCommand("projType_");
    }

    public AbstractTextProvider createItem(String key)
    {
        ProjectActionHandler handler = null;
        if(key != null)
            if("projSyFmIdePj".equals(key))
            {
                handler = new ProjectActionHandler();
                populateIdeSync(handler, source);
            } else
            if(key.startsWith("projType_"))
            {
                // Only the character right after the prefix is read, so projType_A gives mode 'A';
                // a key that is just the prefix throws StringIndexOutOfBoundsException.
                char mode = key.charAt("projType_".length());
                handler = new ProjectActionHandler();
                populateType(handler, source, mode);
            } else
            if(key.startsWith("projChanged_"))
            {
                // key layout: projChanged_<name>,<path>,<mode>
                int start = "projChanged_".length();
                handler = new ProjectActionHandler();
                int nameEnd = key.indexOf(',', start);
                // If either comma is missing, the handler is still returned but with no name,
                // path, node, mode or command.
                if(nameEnd >= 0)
                {
                    String name = key.substring(start, nameEnd);
                    int pathStart = nameEnd + 1;
                    int pathEnd = key.indexOf(',', pathStart);
                    if(pathEnd >= 0)
                    {
                        String path = key.substring(pathStart, pathEnd);
                        char mode = key.charAt(pathEnd + 1);
                        populateChange(handler, name, path, source, mode);
                        handler.setCommand("projChanged_");
                    }
                }
            }
        return handler;
    }

    private void populateChange(ProjectActionHandler handler, String name, String path, AbstractProjectItem item, char mode)
    {
        handler.setName(name);
        handler.setPath(path);
        handler.setNode(item);
        handler.setMode(mode);
    }

    private void populateIdeSync(ProjectActionHandler handler, AbstractProjectItem item)
    {
        if(handler != null)
        {
            handler.setCommand("projSyFmIdePj");
            handler.setNode(item);
        }
    }

    public void setSource(AbstractProjectItem source)
    {
        this.source = source;
    }
}
