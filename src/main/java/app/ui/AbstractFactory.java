/*
 * Base for factories that create a DiagramManager from a parameter table and a Project2, sharing a
 * fixed host element and a mutable open-task context with subclasses.
 */
package app.ui;

import java.util.Hashtable;

public abstract class AbstractFactory {
    protected ProjectOpenTask context;
    protected final XmlElementWrapper host;

    public abstract DiagramManager create(Hashtable parameters, Project2 project);

    public AbstractFactory(XmlElementWrapper host, ProjectOpenTask context) {
        this.host = host;
        this.context = context;
    }
}
