package app.ui;

/**A simple guard class to indicate a single initialization phase
 * @see #initializeOnce()
 */
public class InitOnceGuard
{
    // guards against multiple initialization
    private static boolean initialized = false;
    
    private InitOnceGuard()
    {
        // ensures instances aren't created
    }
    
    /** The first call to this method marks the guard as initialized.
     * Multiple calls to this method are ignored.
     */
    public static void initializeOnce()
    {
        // The flag is static, so once set it stays set for the whole class; nothing here clears
        // it.
        if (!initialized)
        {
            initialized = true;
        }
    }
}
