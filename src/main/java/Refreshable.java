/**
 * Declares two no-argument operations, refreshView and reset, for implementers to provide.
 */
public interface Refreshable
{
       public void refreshView();
       public void reset();
}
