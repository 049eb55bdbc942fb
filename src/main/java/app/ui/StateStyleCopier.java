/*
 * Copies background and foreground colours between diagram elements, except when the source's
 * shape is InitialState or FinalState. It returns true even when the copy is skipped; false means
 * an exception was caught and logged.
 */
package app.ui;

public class StateStyleCopier extends ColorCopier
        {

    private boolean isRegularState(DiagramElement3 element) 
    {
        boolean isRegularState = true;

        String shapeName = element.getShapeName();
        isRegularState =
                ! "InitialState".equals(
                                        shapeName)
                && ! "FinalState".equals(shapeName);

        return isRegularState;
    }

    public boolean copyColors(DiagramElement3 source,
                                 DiagramElement3 target) 
    {
        boolean result = false;
        
        try 
        {
            // Only the source's shape decides; the target's shape is not checked.
            if (isRegularState(source)) 
            {
                target.setBackground(source.getBackground());
                target.setForeground(source.getForeground());
            }
            
            result = true;
        } 
        catch(Exception x)
        {
           Log.logStackTraceDebug(x);
           result = false;
        }
        
        return result;
    }
}
