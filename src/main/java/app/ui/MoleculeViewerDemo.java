/*
 * Scans a fixed list of jar files and class directories, then shows the resulting package tree in
 * a scrolling tree inside a new frame. The frame is shown last, so an exception at any earlier
 * step prints its stack trace and no window appears.
 */
package app.ui;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

public class MoleculeViewerDemo
{

  public static void main( String[] args )
  {
    String[] path = {"D:/beans/jars/jcchart451K.jar", "D:/beans/jars/molecule.jar", "D:/whitehole/PrintingFramework/classes/"};
    try
    {
      new ClassPathScanner2( path,
	                                                         new String[] {"sunw.demo.molecule.Atom"}, null,
	                                                         null, true );
      JFrame frame = new JFrame();
      PackageTreeModel pkg = ClassPathScanner.getInstance().scanToResult( path, null, null );
      ModelTree4 modelTree = new ModelTree4( pkg );
      frame.getContentPane().add( new JScrollPane( modelTree ), java.awt.BorderLayout.CENTER );
      frame.show();

    }
    catch( Exception exception )
    {
      exception.printStackTrace();
    }
  }
}
