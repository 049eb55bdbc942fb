/*
 * Demo window showing two JTrees with Swing's default sample model side by side: one drawn by
 * DashedTreeUI in the centre and a plain one on the east edge.
 */
package app.ui;

import com.sun.java.swing.plaf.windows.WindowsLookAndFeel;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.UIManager;

public class TreeDemoFrame
extends JFrame
{
	public static void main( String args[] )
	{
		try
		{
			// A failure to set the Windows look and feel, as on other platforms, is ignored and
			// the default look stays in use.
			UIManager.setLookAndFeel( new WindowsLookAndFeel() );
		}

		catch( Exception err )
		{
			;
		};


		NoOpHelper.noop();
		TreeDemoFrame f = new TreeDemoFrame();
		f.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
		// pack sizes the frame to the preferred sizes of both trees before it is shown.
		f.pack();
		f.show();
	}

	public TreeDemoFrame()
	{
		JTree javaTree = new JTree();
		DashedTreeUI xmlUI = new DashedTreeUI();
		javaTree.setUI( xmlUI );

		JScrollPane jsp = new JScrollPane( javaTree );
		getContentPane().add( jsp );

		JTree xmlTree = new JTree();

		JScrollPane xmlPane = new JScrollPane( xmlTree );
		getContentPane().add( xmlPane, BorderLayout.EAST );
	}
}
