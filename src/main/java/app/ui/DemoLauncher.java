/*
 * Runs SiteGenerator.generate once, with both constructor arguments set to the fixed path D:/temp.
 */
package app.ui;

public class DemoLauncher
{
  public static void main(String[] args)
  {
    new SiteGenerator("D:/temp", "D:/temp").generate();
  }
}
