/*
 * Keeps a shape controller's label text, active flag and abstract flag in step with its model
 * element. setModelElement refreshes all three, and later property events refresh only the part
 * they concern: "active" refreshes the flag and "baseClassifier" refreshes the label. Any other
 * event goes to the superclass. Each refresh catches its own exceptions and logs them at debug
 * level, so a failed refresh leaves the old value in place.
 */
package app.ui;

import java.beans.PropertyChangeEvent;

public class ClassPresentation extends StereotypeController
{
    private boolean abstractFlag;
    /**
     * True only when the selected element of the model element has the "active" property; it keeps
     * its last value if a refresh fails.
     */
    private boolean active = false;



    private void updateName()
    {
        try
        {
            // The label is updated only when both the shape and its label view exist; otherwise
            // nothing changes.
            ShapeView shape = getModelElement();
            if( shape != null && shape.getLabelView() != null )
            {
                shape.getLabelView().setText( shape.getName() );
            }
        }
        catch (Exception e)
        {
            Log.logStackTraceDebug( e );
        }
    }

    /**
     * Sets abstractFlag
     * @param value new abstract flag status
     */
    public void setAbstractFlag( boolean value )
    {
        abstractFlag = value;
    }

    /**
     * Set model element value
     *
     * @param value model element
     */
    public void setModelElement( ModelElement5 value )
    {
        // The refreshes run only after the superclass has taken the new element, because each of
        // them reads it back through getModelElement().
        super.setModelElement( value );

        updateActive();

        updateName();

        updateAbstract();
    }

    /**
     * Gets abstractFlag
     */

    public boolean getAbstractFlag()
    {
        return abstractFlag;
    }

    private void updateActive()
    {
        try
        {
            // If getModelElement() or its selected element is null, the exception is caught and
            // logged, and active keeps its previous value.
            active = getModelElement().getSelectedElement().hasProperty( "active" );
            getModelElement().repaint();
        }
        catch ( Exception e )
        {
            Log.logStackTraceDebug( e );
        }
    }

    public boolean isActive()
    {
        return active;
    }

    protected void onPropertyChange(PropertyChangeEvent evt)
    {
        String name = evt.getPropertyName();
        if( "active".equals( name ) )
        {
            updateActive();
        }
        else if( "baseClassifier".equals ( name ) )
        {
            updateName();
        }
        else
        {
            super.onPropertyChange( evt );
        }
    }

    private void updateAbstract()
{
    try
    {
        ShapeView shape = getModelElement();
        // The flag is copied from the owner diagram's isDestructed() only when that diagram is a
        // DestructibleElement; otherwise the flag is left unchanged.
        if( shape != null &&
            shape.getOwnerDiagram() instanceof DestructibleElement )
        {
            setAbstractFlag( ((DestructibleElement)shape.getOwnerDiagram()).isDestructed() );
        }
    }
    catch ( Exception e )
    {
        Log.logStackTraceDebug( e );
    }
}

    public ClassPresentation(LifelineNode element)
    {
        super( element );

        abstractFlag = false;
    }
}
