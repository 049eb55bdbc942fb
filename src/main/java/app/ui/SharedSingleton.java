/*
 * Lazily created single instance of these documentation properties. It is made on the first
 * getInstance call and returned by every later call, and the private constructor leaves
 * getInstance as the only way to obtain it.
 */
package app.ui;

public class SharedSingleton extends DocumentationProperties
{
  private static SharedSingleton instance;

  private SharedSingleton()
  {
    super();
  }

  public static SharedSingleton getInstance()
  {
    if (instance == null)
    {
      instance = new SharedSingleton();
    }
    return instance;
  }

}
