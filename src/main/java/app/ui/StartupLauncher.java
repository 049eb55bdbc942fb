/*
 * Program entry point whose main only constructs one StartupLauncher instance.
 */
package app.ui;

public class StartupLauncher 
{	
    public static void main(String[] args) 
    {
        new StartupLauncher();
    }   
}
