/**
 * On a tray event it shows the shared static tray window and then clears that reference. It then
 * removes the tray icon and unregisters the manager's tray listener.
 */
class DefaultTrayListener implements DiagramEventListener {

	private final TrayIconManager trayIconManager;

	public void handleEvent(NativeBridge2 evt) {
		TrayIconManager.trayWindow.setVisible(true);
		TrayIconManager.trayWindow = null;
		trayIconManager.removeTrayIcon();
		trayIconManager.removeListener(trayIconManager.trayListener);
	}

	DefaultTrayListener(TrayIconManager trayIconManager2) {
		trayIconManager = trayIconManager2;
	}

}
