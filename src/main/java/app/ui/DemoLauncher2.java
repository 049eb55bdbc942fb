/*
 * Opens a 400 by 400 main window at the origin; closing it exits the JVM.
 */
package app.ui;

public class DemoLauncher2
{
	public static void main(String[] args)
	{
		app.ui.MainWindow2 windk = new app.ui.MainWindow2();
		windk.setBounds( 0, 0, 400, 400 );
		windk.setDefaultCloseOperation( javax.swing.JFrame.EXIT_ON_CLOSE );
		windk.show();

	}
}
