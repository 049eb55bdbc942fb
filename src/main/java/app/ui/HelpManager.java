/*
 * Wraps a JavaHelp HelpSet, loaded from the resource "helpfile.hs", and the HelpBroker created
 * from it, and attaches context help to menu items, buttons and components. initHelp loads the set
 * and creates the broker only while no set is loaded. The two-argument constructor calls it at
 * once, the four-argument one only when overwrite is true, and the no-argument one never. The show
 * methods retry initHelp when the broker is missing and return without showing anything if it is
 * still missing. enableHelpKeyLater lets callers register a component before the broker exists.
 */
package app.ui;

import java.awt.Component;
import java.awt.MenuItem;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.net.URL;

import javax.help.CSH;
import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.swing.JButton;
import javax.swing.JMenuItem;

/**
 * Facade over the JavaHelp help set and help broker used by the application.
 */
public class HelpManager {

	private KeyAdapter helpKeyListener = new HelpKeyListener(this);

	private boolean helpReady = true;
	private String pendingHelpId;
	private String name;
	private String title;
	private HelpSet helpSet;
	private HelpBroker helpBroker;

	private String defaultId;

	private Component pendingComponent;

	public String getName() {
		return name;
	}

	public HelpManager(String name, String title) {

		setName(name);
		setTitle(title);

		initHelp();
	}

	public void enableMenuHelp(MenuItem item, String id) {
		enableMenuHelpWithSet(item, id, null);
	}

	public void enableMenuHelpWithSet(MenuItem item, String id, HelpSet set) {
		CSH.setHelpIDString(item, id);
	}

	public void enableHelpKeyLater(Component component, String id) {

		if(helpBroker == null) {
			pendingComponent = component;
			// Only one pending registration is held; a second call before initHelp replaces the
			// first.
			pendingHelpId = id;
		}
		else {
			helpBroker.enableHelpKey(component, id, helpSet);
		}

	}


	public HelpSet getHelpSet() {
		return helpSet;
	}

	public String getDefaultId() {
		return defaultId;
	}

	public void showHelp() {
		showDefaultHelp();
	}

	private void loadHelpSet() {
		try {
			ClassLoader cl = getClass().getClassLoader();
			URL url = cl.getResource("helpfile.hs");
			helpSet = new HelpSet(null,url);
		} catch (Exception ee) {
			String msg = "HelpSet "+name+" not found";
			System.out.println(msg);
			return;
		}
	}



	public void setTitle(String title) {
		this.title = title;
	}

	public void enableHelpKey(Component component, String id) {
		enableHelpKeyWithSet(component, id, null);
	}

	public void showDefaultHelp() {
		if(helpSet == null || helpBroker == null) {
			initHelp();
			if(helpBroker == null) {
				return;
			}
		}

		// When the viewer is already shown, the call does nothing, so the current topic is kept.
		if(!helpBroker.isDisplayed()) {
			if(defaultId != null) {
				showHelpFor(defaultId);
			}
			else {
				helpBroker.setDisplayed(true);
			}
		}

	}
	public HelpBroker getHelpBroker() {
		return helpBroker;
	}

	public void enableHelpKeyWithSet(Component component, String id, HelpSet set) {
		// Labeled components get the shared key listener instead of a help ID; other components
		// use helpBroker directly, so initHelp must have produced a broker first.
		if(component instanceof Labeled) {
			component.addKeyListener(helpKeyListener);
		}
		else {
			CSH.setHelpIDString(component, id);
			helpBroker.enableHelpKey(component, id, set);

		}
	}

	public void setName(String name) {
		this.name = name;
	}

	public HelpManager(String name, String title, String defaultId, boolean overwrite) {

		setName(name);
		setTitle(title);

		setDefaultId(defaultId);

		if(overwrite) initHelp();
	}

	public void addHelpAction(JMenuItem item) {

		// The action is bound to the broker held at this call, so a broker created by a later
		// initHelp does not reach it.
		ActionListener l = new CSH.DisplayHelpAfterTracking(helpBroker);

		item.addActionListener(l);
	}

	public HelpManager() {
	}

	public String getTitle() {
		return title;
	}

	public void enableHelpKeyOn(Component component, String id, HelpSet set) {
		helpBroker.enableHelpKey(component, id, set);
	}

	public void initHelp() {
		if(helpSet == null) {
			loadHelpSet();
			if(helpSet == null) {
				return;
			}
			helpBroker = helpSet.createHelpBroker();
			if(pendingComponent != null) {
				// Replays the registration queued by enableHelpKeyLater now that a broker exists,
				// then clears it.
				helpBroker.enableHelpKey(pendingComponent, pendingHelpId, helpSet);
				pendingComponent = null;
				pendingHelpId = null;
			}
			helpReady = false;
		}
	}


	public void setDefaultId(String defaultId) {
		this.defaultId = defaultId;
	}

	public void addHelpButton(JButton button) {
		ActionListener l = new CSH.DisplayHelpAfterTracking(helpBroker);

		button.addActionListener(l);
	}

	public void showHelpFor(String id) {
		if(helpSet == null || helpBroker == null) {
			initHelp();
			if(helpBroker == null) {
				return;
			}
		}
		helpBroker.setCurrentID(id);
		helpBroker.setDisplayed(true);
	}

}
