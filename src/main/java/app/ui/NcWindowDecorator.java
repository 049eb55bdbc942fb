package app.ui;

import java.awt.Component;

/**
 * Adapts a component to the non-client window decoration
 */
public class NcWindowDecorator extends NonClientFrame { 

	private Component component;

    /**
     * Stays null until setLayer runs. Until then every nc* call does nothing.
     */
    private NativeWindowAdapter decoration;

    public void ncRepaint() 
    {
        if(decoration!=null)
        {
        	decoration.ncRepaint();
        }
    }//end ncRepaint

    public void setNCLocation(int x,int y) 
    {
        if(decoration!=null)
        {
        	decoration.setNCLocation(x, y);
        }
    }//end setNCLocation

    /**
     * 
     * @param c A component to decorate on the desktop
     */
    public NcWindowDecorator(Component c) 
    {
        super();
        this.component=c;
        if(this.component!=null)
        {
            // Takes the component's current size, which is 0x0 if it has not been laid out yet.
            setSize(this.component.getWidth(),this.component.getHeight());
        }
    }

    /**
     * Notification for a change in focus
     */
    public void ncDeactived() 
    {
        if(decoration!=null)
        {
            decoration.ncDeactived();
        }
    }//end ncDeactived

    public void setLayer(int layer) 
    {
        // Only the first call takes effect. Later layers are ignored, and the component is added
        // to the panel once.
        if(decoration==null)
        {
            decoration=new NativeWindowAdapter(layer);
            decoration.getPanel().add(this.component);
        }
    }//end setLayer

    /**
     * Dispose nativewindows on the desktop
     */
    public void disposeNC() 
    {
        if(this.decoration!=null)
        {
            decoration.disposeNC();
        }
    }//end disposeNC

    public void setNCSize(int width, int height)
    {
        if(this.decoration!=null)
        {
            decoration.setNCSize(width, height);
        }
    }//end setNCSize

    /**
     * 
     * @param c A component to decorate on the desktop
     * @param layer
     */
    public NcWindowDecorator(Component c,int layer) 
    {
        this(c);
        // Creates the decoration right away with the given layer.
        setLayer(layer);
    }//end NcWindowDecorator constructor

    /**
     * Notification for gaining focus 
     */
    public void ncActived() 
    {
        if(decoration!=null)
        {
            decoration.ncActived();
        }
    }//end ncActived

}//end NcWindowDecorator
