package app.ui;

/**
The interface for objects that can be activated and deactivated.
*/
public interface Activatable2
{
	/**
	 * As an interface field it is implicitly public, static and final. Its value is false.
	 */
	boolean DEFAULT_STATE = false;
 
/**
Deactivates the instance.
*/
	void deactivate();
	
/**
Activates the instance.
*/
	void activate();	
	
/**
Indicates that the instance is active.

@return <code>true</code> if the instance is currently active.
*/
	boolean isActive();
}
