/*
 * Mutable holder for an integer zoom level that starts at 0 and accepts any value without checks.
 */
package app.ui;

public class ZoomState
{
    public int getLevel()
    {
    
        return level;
    }
    
    public void setLevel(int newLevel)
    {
        level = newLevel;
    
    }
    
    
    private int level;
    private DelegatingItemList owner;
}
