/*
 * Shared holder that loads the forward and back icons from the class path on first request and
 * caches them. A load failure is logged and returns null, and the next call tries again.
 */
import javax.swing.ImageIcon;

public class NavigationIcons { 
	private ImageIcon forwardIcon;
	private ImageIcon backIcon;
	private static NavigationIcons instance;

private NavigationIcons() {
	super();
}
public ImageIcon getForwardIcon() {
	if(forwardIcon == null)
		try {
	   	forwardIcon = new ImageIcon(this.getClass().getClassLoader().getResource("uiwidgetIcons/icon_forward.gif"));
	   	return forwardIcon;
		}
		catch(Exception ex) {
			Log.logThrowableError(ex);
      }
	return forwardIcon;
}
public ImageIcon getBackIcon() {
	if(backIcon == null)
		try {
	   	backIcon = new ImageIcon(this.getClass().getClassLoader().getResource("uiwidgetIcons/icon_back.gif"));
	   	return backIcon;
		}
		catch(Exception ex) {
			Log.logThrowableError(ex);
      }
	return backIcon;
}
public static NavigationIcons getInstance() {
	// Creates the single instance on the first call, with no locking around the check.
	if(instance == null)
		instance = new NavigationIcons();
	return instance;
}
}
