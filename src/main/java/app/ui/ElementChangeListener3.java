/*
 * Adds create, connect, move and resize callbacks to ElementChangeListener, each also given the
 * CodeMethodBase container involved.
 */
package app.ui;

public interface ElementChangeListener3 extends ElementChangeListener
{
  void elementCreated( AbstractParameter element , CodeMethodBase container );
  void elementConnected( ElementLocator source , ElementLocator target , CodeMethodBase container );
  void elementMoved( AbstractParameter element , CodeMethodBase container , int type );
  void elementResized( AbstractParameter element , CodeMethodBase container , int xDiff );

}
