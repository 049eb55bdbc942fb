/*
 * Holds one eagerly created instance and the current button factory, which starts as a
 * SwingButtonFactory and can be replaced.
 */
package app.ui;

public class ServiceLocator
{
    
    private static ServiceLocator
        instance= new ServiceLocator();
        
	private void reset()
	{
	}
             
    private ServiceLocator()
    {
        // private constructor
    }
    
    public static ServiceLocator getInstance()
    {
        return instance;
    }
    
    private ButtonFactory3
        strategy= new SwingButtonFactory();
    
    public void setStrategy(ButtonFactory3 element)
    {
        // Null is ignored, so getStrategy never returns null.
        if (element!=null)
        {
            strategy=element;
        }
    }

    public ButtonFactory3 getStrategy()
    {
        return strategy;
    }
    
}
