package branovex;

import app.ui.Launcher3;

public class Main
{
	/**
	 * The main program for the Main class
	 * @param args the command line arguments
	 */
	public static void main(String[] args)
	{
		// Hands the command-line arguments, unchanged, to Launcher3 for all startup.
		Launcher3.main(args);
	}

}
