/*
 * A command-line check that parses a fixed SVG file, takes the first parsed element and prints its
 * bounds; any failure just prints a stack trace.
 */
package app.ui;

import java.io.File;

public class SvgInfoDemo
{
  public SvgInfoDemo()
  {
  }

  public static void main(String[] args) {
    try {
      XmlElementWrapper tmpInfo = new XmlDocumentParser2().parseFileFull(new File("E:\\temp\\jasc.svg"), true, true).getAt(0);
      System.out.println(tmpInfo.getBoundsHeight() + ", " + tmpInfo.getBoundsBottom() + ", " + tmpInfo.getBoundsTop());

      System.out.println(tmpInfo.getBoundsLeft() + "; " + tmpInfo.getBoundsWidth() + ", " + tmpInfo.getBoundsRight());
    }
    catch (Throwable t)
    {
      t.printStackTrace();
    }
  }
}
