/*
 * Launches an external help viewer process: a static method opens a fixed help page, and
 * onValueChanged opens a given file and page, first destroying the previously launched viewer.
 */
package app.ui;

import java.io.IOException;

public class HelpLauncher2 extends NullTranslatorListener
{
	static Process helpProcess = null;
	public HelpLauncher2()
	{
		super();
	}
	
    public static void openConventionsHelp(String[] args)
    {
        try
        {
            Runtime.getRuntime().exec("hh.exe vpuml.chm::/Chapter1/Conventions.htm");
        }
        catch (IOException e)
        {
            System.out.println(e);
        }

    }
    
    public void onValueChanged(String chmFile, String chmUrl)
	{
    	// The command joins the viewer, the file, "::/" and the page, e.g. a.chm and x.htm give
    	// "a.chm::/x.htm".
    	String comm = "hh.exe "+chmFile+"::/"+chmUrl;
    	System.out.println("s "+comm);
		try
		{
			System.out.println("jj "+helpProcess);
			if(helpProcess!=null)helpProcess.destroy();
            // Only the latest process is kept in the static field.
            helpProcess = Runtime.getRuntime().exec(comm);
        }
        catch (IOException e)
        {
            System.out.println(e);
        }
    	
	}

}
