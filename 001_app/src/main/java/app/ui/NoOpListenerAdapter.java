package app.ui;

/**
 * Empty implementation of EditorActions.
 */
public class NoOpListenerAdapter implements EditorActions
{
  /**
   * Every callback is empty; subclasses override only the ones they need.
   */
  public void onHook1()
  {
  }

  public void onEnd()
  {
  }

  public void onHook3()
  {
  }

  public void onHook4()
  {
  }

  public void onHook5()
  {
  }

  public void onHook6()
  {
  }

  public void onHook7()
  {
  }

  public void onHook8()
  {
  }

  /**
   * Final here and on onHook25, so subclasses can never change these two; they always do nothing.
   */
  final public void onHook9()
  {
  }

  public void onHook10()
  {
  }

  public void onHook11()
  {
  }

  public void onHook12()
  {
  }

  public void onHook13()
  {
  }

  public void onHook14()
  {
  }

  public void onHook15()
  {
  }

  public void onHook16()
  {
  }

  public void onHook17()
  {
  }

  public void onHook18()
  {
  }

  public void onHook19()
  {
  }

  public void onHook20()
  {
  }

  public void onHook21()
  {
  }

  public void onHook22()
  {
  }

  public void onHook23()
  {
  }

  public void onHook24()
  {
  }

  final public void onHook25()
  {
  }

  public void onBegin()
  {
  }

  public void onHook27()
  {
  }

  public void onHook28()
  {
  }

  public void onHook29()
  {
  }
}
