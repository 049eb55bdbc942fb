/*
 * Base task whose start resets the owning CommandController; setOwner must be called before start,
 * because owner starts out null.
 */
package app.ui;

public abstract class ProcessBase implements Task3
{
    private CommandController owner;
    
    public void start()
    {
    	owner.reset();
    }
    
    protected void setOwner(CommandController owner)
    {
        this.owner = owner;
    }
    
    public abstract void process();
}
