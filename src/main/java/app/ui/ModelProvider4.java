/*
 * Interface for objects that give access to a DiagramNode3 model.
 */
package app.ui;

public interface ModelProvider4
{

    public abstract DiagramNode3 getModel();
}
