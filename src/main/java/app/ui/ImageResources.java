package app.ui;

import java.io.File;

import javax.swing.ImageIcon;

/*
 * Provide useful Image name and loading function.
 */

public class ImageResources {
	
	/**
	 * Holds only constants and a static loader; no instances.
	 */
	private ImageResources(){
	}
	
	/**
	 * Paths are joined with File.separator, so they depend on the platform, e.g. images\Add16.gif
	 * on Windows.
	 */
	public static final String CONNECT_SERVER_ICON = "images" + File.separator + "connectServer.gif";
	public static final String DELETE_ICON = "images" + File.separator + "Delete.gif";
	public static final String EXIT_ICON = "images" + File.separator + "Exit.gif";
	public static final String HELP_ICON = "images" + File.separator + "Help.gif";
	public static final String IMPORT_ICON = "images" + File.separator + "Import.gif";
	public static final String PLAY_ICON = "images" + File.separator + "Play.gif";
	public static final String PROPERTY_ICON = "images" + File.separator + "Property.gif";
	public static final String SAVE_ICON = "images" + File.separator + "Save.gif";
	public static final String STOP_ICON = "images" + File.separator + "Stop.gif";
	public static final String ADD_ICON = "images" + File.separator + "Add16.gif";
	public static final String DELETE16_ICON = "images" + File.separator + "Delete16.gif";
	public static final String EDIT_ICON = "images" + File.separator + "Edit16.gif";
	
	/**
	 * One loader is shared by all callers.
	 */
	private static final ResourceLoader loader = new ResourceLoader();
	/**
	 * Loads the icon of specified file name, returning null on error.
	 * @param icon the file name of icon.
	 * @return the loaded ImageIcon, or null if loading failed.
	 */
	public static final ImageIcon loadIcon(final String icon) {
		ImageIcon imageIcon = null;
		try{
			// Any loading exception is logged only at debug level and the caller gets null, so
			// every use must handle a missing icon.
			imageIcon = loader.getResourceIcon(icon);
		}catch(Exception ex){
			Log.logStackTraceDebug(ex);	
		}		
		return imageIcon;														
	}

}
