/*
 * Runs an IDE integration install as four tracked steps: checking paths, checking version files,
 * copying files and modifying configuration files. Subclasses supply each step's entries, and
 * every location in them is a key that resolvePath turns into a real path through a static
 * name-to-path table set by setMappings or configure. Each step method marks its ExecutionStatus
 * running, pauses one second and processes its entries. It returns a CheckResult, with success set
 * only when the step completed, or null when an exception escaped. Reports go to an optional
 * MessageLogger, and run only opens an ImportDialog.
 */
package app.ui;

import java.awt.Dialog;
import java.awt.Window;
import java.io.File;

/**
 * This is base class for Integration or Plugin Installer Executor
 * 
 *
 */
public abstract class IdeIntegrationInstaller {
	
	/**KEY for path steps*/
	public static String pathKey = "PATH_STATUS_OBJECT";
	
	/**KEY for version steps*/
	public static String versionKey = "VERSION_STATUS_OBJECT";
	
	/**KEY for copy steps*/
	public static String copyKey = "CFILE_STATUS_OBJECT";
	
	/**KEY for modify steps*/
	public static String modifyKey = "MFILE_STATUS_OBJECT";
	
	/**
	 * Cleared to false when the progress dialog is opened and read by isRunning; nothing in this
	 * class sets it to true.
	 */
	public boolean running = false;
	
	/**
	 * One status object per step, made in the constructor and never replaced, so getStep and
	 * getSteps hand out the same objects for the installer's whole life.
	 */
	private ExecutionStatus pathStep;
    private ExecutionStatus versionStep;
    private ExecutionStatus copyStep;
    private ExecutionStatus configStep;
    
    /** IDE dependent paths/locations*/
	private static NameValuePair[] mappings=null;
	
	/**
	 * Optional receiver of progress messages; while it is null, every report method drops its
	 * message.
	 */
	private MessageLogger statusListener = null;
	
	/**
	 * Default constructor initialising step
	 */
	public IdeIntegrationInstaller()
	{
		pathStep = new ExecutionStatus("Checking Paths");
        versionStep = new ExecutionStatus("Checking Version");
        copyStep = new ExecutionStatus("Copying Files");
        configStep = new ExecutionStatus("Making Config Files");
	}
	
	/**
	 * Getter for Path Steps
	 * @return Path Steps
	 */
	public abstract PathEntry[] getPathEntries();
	
	/**
	 * Getter for Version Steps
	 * @return Version Steps
	 */
	public abstract NamedInfo[] getVersionEntries();
	
	/**
	 * Getter for Copy steps
	 * @return Copy Step
	 */
	public abstract ItemDescriptor2[] getCopyEntries();
	
	/**
	 * Getter for Modifification Steps
	 * @return Modification or Configuration Steps
	 */
	public abstract SettingEntry[] getModifyEntries();
	
	
	/**
	 * Getter for configuration
	 * @return File Callback
	 */
	public abstract DialogCallback getConfigEntries();
	
	/**
	 * Setter for mapping paths
	 */
	public void setMappings(NameValuePair[] maps)
	{
		// The table is static, so this replaces the mapping for every installer instance and for
		// the static resolvePath, not just for this one.
		mappings = maps;
	}
	
	/**
	 * Getter for IDE/User location property key
	 * @param path location key
	 * @return mapped path, or null
	 */
	public static String resolvePath(String path)
	{
		// Linear search by exact name where the first match wins: with entries (A, /x) and (A,
		// /y), a lookup of A gives /x. Returns null when no table is set, the key is null or no
		// name matches.
		String resolved = null;
		String tempStr = null;
		if (mappings != null && path != null)
		{
			for(int i=0; i < mappings.length; i++)
			{
				tempStr = mappings[i].getName();
				if (tempStr.equals(path))
				{
					resolved = mappings[i].getValue();
					break;
				}
			}
		}
		
		return resolved;	
	}
	
	
	/**
	 * Copies files to users location, continuing after a failed entry
	 * @return success or failure
	 */
	public CheckResult copyFilesAll()
	{
		// indx and fail live outside the try. fail records whether any entry failed, because this
		// variant keeps going after a failure and decides the final status only at the end.
		int indx = 0;
		boolean fail = false;
		try
		{
			// Each failing entry overwrites the message, so the result carries the description of
			// the last entry that failed.
			CheckResult result = new CheckResult();
			setStepStatus(copyKey, ExecutionStatus.runningStatus);
			String mess = null;

	        try
	        {
	        	// The step is already marked running before this one-second pause; an interrupt is
	        	// only logged and the step carries on.
	        	Thread.sleep(1000);
	        }catch(InterruptedException eX)
	        {
	        	Log.logStackTraceDebug(eX);
	        }
	        
	        // For each entry, the title is the key of the source directory and the note is the
	        // source file name in it, or the resource name when the entry is active. The version
	        // is the key of the target directory, and the label is the target file name.
	        ItemDescriptor2[] copies =  getCopyEntries();
	        if (copies != null)
	        {
	        	for (indx = 0; indx < copies.length; indx++)
	        	{
	        		// A key with no mapping makes resolvePath return null and the File constructor
	        		// throw a NullPointerException. As in every step method here, the outer catch
	        		// then ends the whole method with a null result.
	        		String dPath = IdeIntegrationInstaller.resolvePath(copies[indx].getTitle());
	        		File dfile = new File(dPath);
	        		if (!dfile.exists())
	        		{
		        		// Missing source directory: record the failure, mark the step in error and
		        		// move on to the next entry.
		        		result.setMessage(copies[indx].getDescription());
		        		setStepStatus(copyKey, ExecutionStatus.errorStatus);
		        		mess = result.getMessage();
		        		reportFailure(mess);
		        		fail = true;
		        		continue;
	        		}
	        		String srcFile = 
	        			dfile.getAbsoluteFile() + File.separator + copies[indx].getNote();
	        		File file = new File(srcFile);
	        		if (!file.exists())
	        		{
	        			// A missing source file is allowed only for active entries, since those
	        			// are extracted from a resource named by the note rather than copied from
	        			// disk.
	        			if (!copies[indx].isActive())
	        			{
	        				result.setMessage(copies[indx].getDescription());
	        				setStepStatus(copyKey, ExecutionStatus.errorStatus);
	        				mess = result.getMessage();
			        		reportFailure(mess);
			        		fail = true;
			        		continue;
	        			}
	        		}
	        		dPath = IdeIntegrationInstaller.resolvePath(copies[indx].getVersion());
	        		dfile = new File(dPath);
	        		if (!dfile.exists())
	        		{
	        			result.setMessage(copies[indx].getDescription());
	        			setStepStatus(copyKey, ExecutionStatus.errorStatus);
	        			mess = result.getMessage();
		        		reportFailure(mess);
		        		fail = true;
		        		continue;
	        		}
	        		String dstFile = dfile.getAbsolutePath() + File.separator + copies[indx].getLabel();
	        		boolean success;
	        		// Active entries are extracted from the resource named by the note; the others
	        		// copy the file found on disk.
	        		if (copies[indx].isActive())
	        		{
	        			success = InstallFileUtils.extractResource(
	        					copies[indx].getNote(), new File(dstFile));
	        		}
	        		else
	        			success = InstallFileUtils.copyFile(file, new File(dstFile));
	        		
	        		if (!success)
	        		{
	        			// The error status set here is not cleared by later successes; the entry
	        			// is also logged as Failed through reportStatus.
	        			result.setMessage(copies[indx].getDescription());
	        			setStepStatus(copyKey, ExecutionStatus.errorStatus);
	        			mess = result.getMessage();
		        		reportFailure(mess);
		        		fail = true;
		        		reportStatus("Copying File ", copies[indx].getNote(), "Failed");
	        		}
	        		else
	        		{
		        		reportProgress("Copying File ", copies[indx].getNote());
	        		}
	        		
	        	}
	        }
	        
	        // Example: with three entries where only the second's target directory is missing, the
	        // first and third are copied and reported OK. The second is reported as a failure, the
	        // step stays in error and success is never set.
	        if (!fail)
	        {
		        setStepStatus(copyKey, ExecutionStatus.completedStatus);
		        result.setSuccess(true);
	        }
	        	
	        return result;
		}catch(Exception pX)
		{
			Log.logStackTraceDebug(pX);
		}
		
		// Reached only when an exception escapes the body; the step status keeps whatever was last
		// set.
		return null;
	}
	
	/**
	 * Copies files to users location
	 * @return success or failure
	 */
	public CheckResult copyFiles()
	{
		// Same checks and copy rules as copyFilesAll, but the first failing entry ends the step.
		// Its description goes into the result, the step is marked in error and later entries are
		// not attempted. Files copied before the failure stay in place.
		try
		{
			CheckResult result = new CheckResult();
			setStepStatus(copyKey, ExecutionStatus.runningStatus);

	        try
	        {
	        	Thread.sleep(1000);
	        }catch(InterruptedException eX)
	        {
	        	Log.logStackTraceDebug(eX);
	        }
	        
	        ItemDescriptor2[] copies =  getCopyEntries();
	        if (copies != null)
	        {
	        	int indx = 0;
	        	for (; indx < copies.length; indx++)
	        	{
	        		String dPath = IdeIntegrationInstaller.resolvePath(copies[indx].getTitle());
	        		File dfile = new File(dPath);
	        		if (!dfile.exists())
	        		{
		        		// log message
		        		result.setMessage(copies[indx].getDescription());
		        		setStepStatus(copyKey, ExecutionStatus.errorStatus);
		        		return result;
	        		}
	        		String srcFile = dfile.getAbsoluteFile() + File.separator + copies[indx].getNote();
	        		File file = new File(srcFile);
	        		if (!file.exists())
	        		{
	        			if (!copies[indx].isActive())
	        			{
		        			result.setMessage(copies[indx].getDescription());
		        			setStepStatus(copyKey, ExecutionStatus.errorStatus);
		        			return result;
	        			}
	        		}
	        		dPath = IdeIntegrationInstaller.resolvePath(copies[indx].getVersion());
	        		dfile = new File(dPath);
	        		if (!dfile.exists())
	        		{
	        			result.setMessage(copies[indx].getDescription());
	        			setStepStatus(copyKey, ExecutionStatus.errorStatus);
	        			return result;
	        		}
	        		String dstFile = dfile.getAbsolutePath() + File.separator + copies[indx].getLabel();
	        		boolean success;
	        		if (copies[indx].isActive())
	        		{
	        			success = InstallFileUtils.extractResource(
	        					copies[indx].getNote(), new File(dstFile));
	        		}
	        		else
	        			success = InstallFileUtils.copyFile(file, new File(dstFile));
	        		
	        		if (!success)
	        		{
	        			result.setMessage(copies[indx].getDescription());
	        			setStepStatus(copyKey, ExecutionStatus.errorStatus);
	        			return result;
	        		}
	        		
	        		// Reported only after a successful copy, so the listener sees just the entries
	        		// that were placed.
	        		reportProgress("Copying File ", copies[indx].getNote());
	        	}
	        }
	        
	        setStepStatus(copyKey, ExecutionStatus.completedStatus);
	        result.setSuccess(true);
	        return result;
		}catch(Exception pX)
		{
			Log.logStackTraceDebug(pX);
		}
		return null;
	}
	
	/**
	 * Check requiring paths - these should be entered by user
	 * @return success or failure
	 */
	public CheckResult checkPaths()
	{
		try
		{
			CheckResult result = new CheckResult();
			setStepStatus(pathKey, ExecutionStatus.runningStatus);
	        try
	        {
	        	Thread.sleep(1000);
	        }catch(InterruptedException eX)
	        {
	        	Log.logStringWarning("IdeIntegrationExec : checkPathReady " + eX);
	        }
	        
	        
	        // Each path entry needs its mapped directory, and the named file inside it, to exist.
	        // The first missing one ends the step in error with that entry's message, and later
	        // entries are not checked.
	        PathEntry[] jars =  getPathEntries();
	        if (jars != null)
	        {
	        	for (int indx = 0; indx < jars.length; indx++)
	        	{
	        		PathEntry jar = jars[indx];
	        		String path = IdeIntegrationInstaller.resolvePath(jar.getPath());
	        		File file = new File(path);
	        		if (!file.exists())
	        		{
	        			result.setMessage(jar.getMessage());
	        			setStepStatus(pathKey, ExecutionStatus.errorStatus);
	        			return result;
	        		}
	        		
	        		path =   file.getAbsoluteFile() + File.separator + jar.getFileName();
	        		 File ezx = new File(path);
	 	             if (!ezx.exists())
	 	            {
	 	            	result.setMessage(jar.getMessage());
	 	            	setStepStatus(pathKey, ExecutionStatus.errorStatus);
	 	            	return result;
	 	            }
	 	             
	 	            reportProgress("Checking Path ", jar.getFileName());
	        	}
	        }
	        
	        setStepStatus(pathKey, ExecutionStatus.completedStatus);
	        result.setSuccess(true);
	        return result;
		}catch(Exception pX)
		{
			Log.logStackTraceDebug(pX);
		}
		return null;
	}
	
	/**
	 * Checks files to make sure they are viable or its supported version
	 * @return success or failure
	 */
	public CheckResult checkVersion()
	{
		try
		{
			CheckResult result = new CheckResult();
			setStepStatus(versionKey, ExecutionStatus.runningStatus);
	        try
	        {
	        	Thread.sleep(1000);
	        }catch(InterruptedException eX)
	        {
	        	Log.logStringWarning("IdeIntegrationExec : checkVersion " + eX);
	        }
	        
	        // Each entry wraps a PathEntry that locates one file, and the file must exist. When
	        // the entry has names, the file's content must also contain one of them, checked with
	        // the flag true.
	        NamedInfo[] pairs = getVersionEntries();
	        if (pairs != null)
	        {
	        	for (int indx =0; indx < pairs.length; indx++)
	        	{
	        		// file name
	        		PathEntry jar = pairs[indx].getInfo();
	        		String path = IdeIntegrationInstaller.resolvePath(jar.getPath());
	        		File file = new File(path);
	        		if (!file.exists())
	        		{
	        			result.setMessage(jar.getMessage());
	        			setStepStatus(versionKey, ExecutionStatus.errorStatus);
	        			return result;
	        		}
	        		
	        		/**
	        		 * find file 
	        		 */
	        		path =  file.getAbsoluteFile() + File.separator + jar.getFileName();
	        		 File ezx = new File(path);
	 	             if (!ezx.exists())
	 	            {
	 	            	result.setMessage(jar.getMessage());
	 	            	setStepStatus(versionKey, ExecutionStatus.errorStatus);
	 	            	return result;
	 	            }
	 	             
	 	            if (pairs[indx].getNames() != null)
	 	            {
	 	            	// check for certain texts
	 	            	if (!InstallFileUtils.fileContainsAny(
	 	            			ezx, pairs[indx].getNames(), true))
	 	            	{
	 	            		// version is not right
	 	            		result.setMessage(jar.getMessage());
	 	            		setStepStatus(versionKey, ExecutionStatus.errorStatus);
	 	            		return result;
	 	            	}
	 	            	else
	 	            	{
	 	            		/**
	 	            		 * Check the actual values if present
	 	            		 */
	 	            		if (pairs[indx].getValues() != null)
	 	            		{
		 	            		// Values are checked only after a names match and only when names
		 	            		// is non-null, so an entry with values but no names passes on
		 	            		// existence alone.
		 	            		if (!InstallFileUtils.fileContainsAny(
		 	            				ezx, pairs[indx].getValues(), false))
		 	            		{
		 	 	            		// version is not right
		 	 	            		result.setMessage(jar.getMessage());
		 	 	            		setStepStatus(versionKey, ExecutionStatus.errorStatus);
		 	 	            		return result;	 	            			
		 	            		}	 	            			
	 	            		}

	 	            	}
	 	            }
	 	            
	 	            reportProgress( "Checking Version ", jar.getFileName());
	        	}
	        }
	        
	        setStepStatus(versionKey, ExecutionStatus.completedStatus);
	        result.setSuccess(true);
	        return result;
		}catch(Exception pX)
		{
			Log.logStackTraceDebug(pX);
		}
		return null;
	}
	
	/**
	 * Make or modify an existing file
	 * @return success or failure
	 */
	public CheckResult modifyFiles()
	{
		try
		{
			CheckResult result = new CheckResult();
			setStepStatus(modifyKey, ExecutionStatus.runningStatus);
	        try
	        {
	        	Thread.sleep(1000);
	        }catch(InterruptedException eX)
	        {
	        	Log.logStringWarning("IdeIntegrationExec : modifyFile " + eX);
	        }
	        
	        // Each entry's key maps to a directory, and the file named by its label must already
	        // exist there. A missing directory or file fails the step before anything is written.
	        SettingEntry[] configs = getModifyEntries();
	        if (configs != null)
	        {
	        	for (int indx =0; indx < configs.length; indx++)
	        	{
	        		String dPath = IdeIntegrationInstaller.resolvePath(configs[indx].getKey());
	        		File dfile = new File(dPath);
	        		if (!dfile.exists())
	        		{
		        		// log message
		        		result.setMessage(configs[indx].getDescription());
		        		setStepStatus(modifyKey, ExecutionStatus.errorStatus);
		        		return result;
	        		}
	        		String dstFile = 
	        			dfile.getAbsoluteFile()+File.separator+configs[indx].getLabel();
	        		File file =new File(dstFile);
	        		if (!file.exists())
	        		{
	        			result.setMessage(configs[indx].getDescription());
	        			setStepStatus(modifyKey, ExecutionStatus.errorStatus);
	        			return result;
	        		}
	        		
	        		// The entry's value and enabled flag are passed to appendToFile. A false
	        		// return ends the step in error, and changes already made by earlier entries
	        		// remain.
	        		if (!InstallFileUtils.appendToFile(file, 
	        				configs[indx].getValue(), 
	        				configs[indx].isEnabled()))
	        		{
	        			result.setMessage(configs[indx].getDescription());
	        			setStepStatus(modifyKey, ExecutionStatus.errorStatus);
	        			return result;
	        		}
	        		
	        		reportProgress("Making File ", dfile.getName());
	        	}
	        }
	        
	        setStepStatus(modifyKey, ExecutionStatus.completedStatus);
	        result.setSuccess(true);
	        return result;
		}catch(Exception pX)
		{
			Log.logStackTraceDebug(pX);
		}
		
		return null;
	}
	
	/**
	 * Set property for status
	 * @param key
	 * @param status
	 */
	protected void setStepStatus(String key, String status)
	{
		// The key must be one of the four key fields; any other makes getStep return null and this
		// call throw a NullPointerException.
		getStep(key).setStatus(status);
	}
	
	/**
	 * Get the step of this specified key
	 * @param key
	 * @return
	 */
	protected ExecutionStatus getStep(String key)
	{
		// Matches by string content, so any equal string works; the modify key selects the
		// configuration step.
		if (pathKey.equals(key))
		{
			return pathStep;
		}
		else if (versionKey.equals(key))
		{
			return versionStep;
		}
		else if (copyKey.equals(key))
		{
			return copyStep;
		}
		else if (modifyKey.equals(key))
		{
			return configStep;
		}
		
		return null;
		
	}
	
	public ExecutionStatus[] getSteps()
	{
		// Builds a new array on each call in the fixed order path, version, copy, config. It holds
		// the same step objects the step methods update.
		ExecutionStatus[] steps = new ExecutionStatus[4];
		steps[0] = pathStep;
		steps[1] = versionStep;
		steps[2] = copyStep;
		steps[3] = configStep;
		
		return steps;
	}
	
	/**
	 * Reset all step statuses
	 */
	public void resetSteps()
	{
		pathStep.setStatus(ExecutionStatus.waitingStatus);
        versionStep.setStatus(ExecutionStatus.waitingStatus);
        copyStep.setStatus(ExecutionStatus.waitingStatus);
        configStep.setStatus(ExecutionStatus.waitingStatus);
	}
	
	public void setStatusListener(MessageLogger listener) 
	{
		this.statusListener = listener;
	}	
	
	public void reportProgress(String step, String name) 
	{
		reportStatus(step, name, "OK");
	}

	public void reportFailure(String step) 
	{
		// Failure text goes to the listener's debug level; the success, detail and note reports
		// below use trace, info and warn.
		if (statusListener != null)
			statusListener.debug(step);
			
	}
	
	public void reportStatus(String step, String name, String message) 
	{
		if (statusListener != null)
			statusListener.logEntry(step, name, message);
			
	}
    public void reportSuccess(String message) 
    {
    	if (statusListener != null)
    		statusListener.trace(message); 	 
    }
    
    public void reportDetail(String message)
    {
    	if (statusListener != null)
    		statusListener.info(message);     	
    }
    
    public void reportNote(String message) 
    {
    	if (statusListener != null)
    		statusListener.warn(message);    	 
    }

    public void showProgressDialog()
    {
    	try
    	{
    		running = false;
	        // Only a Dialog as the active window gets the progress dialog. Any other window, or
	        // none, leaves this call doing nothing beyond clearing running.
	        Window window = AppState.getInstance().getActiveWindow();
    		Dialog dframe = null;
    		if (window instanceof Dialog)
    			dframe = (Dialog)window;
    		if (dframe != null)
    			new ImportDialog(this, dframe);
    	}catch(Exception pX)
    	{
    		Log.logStackTraceDebug(pX);
    	}
    }

    public boolean isRunning()
    {
    	return running;
    }

    /**
     * Takes the home directories that the user gave.
     */
    public void configure(NameValuePair[] settings)
    {
    	setMappings(settings);
    }

    /**
     * Runs the steps in the progress dialog.
     */
    public void run()
    {
    	// No step method is called here; this only opens the progress dialog.
    	showProgressDialog();
    }
    
	protected String[] getMappingKeys()
	{
		// Requires a mapping table to be set; keys come back in table order, duplicates included.
		String[] keys = new String[mappings.length];
		int i=0;
		for (i=0; i < mappings.length; i++)
		{
			keys[i] = mappings[i].getName();
		}
		
		return keys;
	}
    
}
