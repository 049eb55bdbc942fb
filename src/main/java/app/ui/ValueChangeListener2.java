/*
 * Callbacks for a changed name string and a changed int value.
 */
package app.ui;

public interface ValueChangeListener2
{
  public void	onNameChanged			( String value );
  public void	onValueChanged			( int value );
}
