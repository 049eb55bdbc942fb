/**
 * Has a label .
 */

public interface Labeled2
{

    public String getName();


    /**
     * Declared with isEnabled below as the setter and getter of one enabled state.
     */
    public void setEnabled(boolean enabled);
    public boolean isEnabled();
   public String getDescription();

}
