/**
 * Offers no options and initialises nothing; its behaviour comes from MenuHost and EmptyHandler.
 */
public class DefaultTableEditor extends MenuHost
{
    /** Creates a new instance of DefaultTableEditor */
    public DefaultTableEditor()
    {
        super(new EmptyHandler());
    }
    
    protected String[] getOptions()
    {
        return new String[0];
    }
    
    protected void initialize()
    {
    }
    
}
