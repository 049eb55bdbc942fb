/*
 * Reads and updates an XML config file rooted at vpumlupdate/config, which lists source files
 * under filelist and directories under directory. Each public method parses the file again with
 * XmlDocumentLoader, reaches the needed node through getOrCreate, reads or writes values and
 * closes the loader, and only updateLastModified saves. needsUpdate and updateLastModified work as
 * a pair: the stored lastmodified stamps are compared with the files on disk, then refreshed from
 * them. Every method logs exceptions and returns false or null, and updateLastModified simply
 * stops.
 */
package app.ui;

import java.io.File;
import java.util.Iterator;
import java.util.Vector;

public class UpdateConfig {
    /**
     * Compares the file's lastModified millis, as a decimal string, with the stored text: 1700
     * against "1700" gives false, against "1600" gives true. A missing file always counts as
     * unmodified.
     */
    private static boolean isFileModified(java.io.File f, String modifiedTime) {
        if( f.exists() ) {
            String currentModTime = String.valueOf(f.lastModified());
            if( currentModTime.equals(modifiedTime) )
                return false;
            
            return true;
        }
        
        return false;
    }
    
	public static boolean isAlertEnabled(java.io.File f) {
		String alertEnabled = null;
		try {
	    	XmlDocumentLoader docReader = new XmlDocumentLoader();
	    	DomDocument docModel = docReader.parseFile2(f);
	    	XmlElementWrapper updateRootNode = docModel.getOrCreate("vpumlupdate", 0);
	    	XmlElementWrapper configNode = updateRootNode.getOrCreate("config", 0);
	    	alertEnabled = configNode.getStringValue("alertupdate");
	    	docReader.close();
	    	
	    	// Only the exact lowercase text "true" enables alerts; "TRUE" or any other value gives
	    	// false.
	    	if( alertEnabled != null && alertEnabled.equals("true"))
	    		return true;
	    	else
	    		return false;
    	}catch(Exception e) {
    		Log.logStackTraceDebug(e);
    	}
    	return false;
	}
	
	/**
	 * Writes the current lastmodified of each existing source file onto its filelist entry as a
	 * long attribute. Entries without srcbasepath, or whose file is gone, keep their old stamp.
	 */
	public static void updateLastModified(boolean alert, java.io.File f) {
		try {
        	XmlDocumentLoader docReader = new XmlDocumentLoader();
        	DomDocument docModel = docReader.parseFile2(f);
        	XmlElementWrapper updateRootNode = docModel.getOrCreate("vpumlupdate", 0);
	    	XmlElementWrapper configNode = updateRootNode.getOrCreate("config", 0);
	    	XmlElementWrapper fileListNode = configNode.getOrCreate("filelist", 0);
	    	
	    	Iterator fileList = fileListNode.iterateNodes();
	    	while( fileList.hasNext() ) {
	    		XmlElementWrapper fileInfo = (XmlElementWrapper)fileList.next();
	    		String srcFile = fileInfo.getStringValue("srcbasepath");
	    		if( srcFile != null ) {
	    			java.io.File f2 = new java.io.File(srcFile);
	    			if( f2.exists()) {
	    				fileInfo.setLongAttribute("lastmodified",(f2.lastModified()));
	    			}
	    		}
	    	}	    
	    	// Saving before close writes the refreshed stamps back, so a later needsUpdate
	    	// compares against them.
	    	docReader.saveFile();
	    	docReader.close();
		}catch(Exception e) {
			Log.logStackTraceDebug(e);
		}
	}
	
	/**
	 * Returns true at the first entry whose file exists and whose stamp differs from the stored
	 * one, and the loader is closed on that early return too.
	 */
	public static boolean needsUpdate(java.io.File f) {
    	try {
    		XmlDocumentLoader docReader = new XmlDocumentLoader();
        	DomDocument docModel = docReader.parseFile2(f);
	    	XmlElementWrapper updateRootNode = docModel.getOrCreate("vpumlupdate", 0);
	    	XmlElementWrapper configNode = updateRootNode.getOrCreate("config", 0);
	    	XmlElementWrapper fileListNode = configNode.getOrCreate("filelist", 0);
	    	
	    	XmlElementWrapper dirNode = configNode.getOrCreate("directory", 0);
	    	String ideDir = dirNode.getStringValue("idedir");
	    	String umlDir = dirNode.getStringValue("umldir");
	    	
	    	Iterator fileList = fileListNode.iterateNodes();
	    	
	    	while( fileList.hasNext() ) {
	    		XmlElementWrapper fileInfo = (XmlElementWrapper)fileList.next();
	    		String srcFile = fileInfo.getStringValue("srcbasepath");
	    		java.io.File f2 = new java.io.File(srcFile);
	    		String lastModified = fileInfo.getStringValue("lastmodified");
	    		if( isFileModified(f2, lastModified) ) {
	    			docReader.close();
	    			return true;
	    		}
	    	}	    	
	    	docReader.close();
    	}catch(Exception e) {
    		Log.logStackTraceDebug(e);
    	}
    	return false;
	}

	/**
	 * Collects srcbasepath values ending in .jar in any case, in file-list order, so "lib/A.JAR"
	 * is kept and "src/B.java" is not. No jars gives an empty array, and any exception leaves the
	 * result null.
	 */
	public static String[] getJarPaths(java.io.File f) {
		String jarPaths[] = null;
		Vector list = new Vector();
		try {
    		XmlDocumentLoader docReader = new XmlDocumentLoader();
        	DomDocument docModel = docReader.parseFile2(f);
	    	XmlElementWrapper updateRootNode = docModel.getOrCreate("vpumlupdate", 0);
	    	XmlElementWrapper configNode = updateRootNode.getOrCreate("config", 0);
	    	XmlElementWrapper fileListNode = configNode.getOrCreate("filelist", 0);
	    	Iterator fileList = fileListNode.iterateNodes();
	    	while( fileList.hasNext() ) {
	    		XmlElementWrapper fileInfo = (XmlElementWrapper)fileList.next();
	    		String srcFile = fileInfo.getStringValue("srcbasepath");
	    		if( srcFile.toLowerCase().endsWith(".jar"))
	    			list.add(srcFile);
	    	}	    	
	    	docReader.close();
	    	
			jarPaths = new String[list.size()];
	    	for(int i=0, cnt=list.size(); i < cnt; i++) {
		    	jarPaths[i] = list.elementAt(i).toString();
	    	}
    					
		}catch(Exception e) {
			Log.logStackTraceDebug(e);
		}
		return jarPaths;		
	}

	/**
	 * Each .jar path is followed by File.pathSeparator, so a.jar and b.jar give "a.jar:b.jar:" on
	 * Unix-like systems and "a.jar;b.jar;" on Windows. No jars gives "" and a failure gives null.
	 */
	public static String getClassPath(java.io.File f) {
		String classPath = null;
		try {
    		XmlDocumentLoader docReader = new XmlDocumentLoader();
        	DomDocument docModel = docReader.parseFile2(f);
	    	XmlElementWrapper updateRootNode = docModel.getOrCreate("vpumlupdate", 0);
	    	XmlElementWrapper configNode = updateRootNode.getOrCreate("config", 0);
	    	XmlElementWrapper fileListNode = configNode.getOrCreate("filelist", 0);
	    	Iterator fileList = fileListNode.iterateNodes();
	    	classPath = "";
	    	while( fileList.hasNext() ) {
	    		XmlElementWrapper fileInfo = (XmlElementWrapper)fileList.next();
	    		String srcFile = fileInfo.getStringValue("srcbasepath");
	    		if( srcFile.toLowerCase().endsWith(".jar"))
	    			classPath += srcFile+java.io.File.pathSeparator;
	    	}	    	
	    	docReader.close();
		}catch(Exception e) {
			Log.logStackTraceDebug(e);
			classPath = null;
		}
		return classPath;
	}

	/**
	 * Reads idedir from config/directory; the result is null when the read fails.
	 */
	public static String getIdeDir(java.io.File f) {
		String ideDir = null;
		try {
    		XmlDocumentLoader docReader = new XmlDocumentLoader();
        	DomDocument docModel = docReader.parseFile2(f);
	    	XmlElementWrapper updateRootNode = docModel.getOrCreate("vpumlupdate", 0);
	    	XmlElementWrapper configNode = updateRootNode.getOrCreate("config", 0);
	    	XmlElementWrapper dirNode = configNode.getOrCreate("directory", 0);
	    	ideDir = dirNode.getStringValue("idedir");	    	
	    	docReader.close();
		}catch(Exception e) {
			Log.logStackTraceDebug(e);
			ideDir = null;
		}
		return ideDir;
	}
	
	/**
	 * Reads umldir from config/directory; the result is null when the read fails.
	 */
	public static String getUmlDir(java.io.File f) {
		String umlDir = null;
		try {
    		XmlDocumentLoader docReader = new XmlDocumentLoader();
        	DomDocument docModel = docReader.parseFile2(f);
	    	XmlElementWrapper updateRootNode = docModel.getOrCreate("vpumlupdate", 0);
	    	XmlElementWrapper configNode = updateRootNode.getOrCreate("config", 0);
	    	XmlElementWrapper dirNode = configNode.getOrCreate("directory", 0);
	    	umlDir = dirNode.getStringValue("umldir");	    	
	    	docReader.close();
		}catch(Exception e) {
			Log.logStackTraceDebug(e);
			umlDir = null;
		}
		return umlDir;		
	}
}
