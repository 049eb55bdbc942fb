package app.ui;

/**
 * Two integer mode codes, zero and one, shared by implementing classes.
 */
public interface ModeConstants
{
   public final static int MODE_FIRST = 0;
   public final static int MODE_SECOND = 1;
}
