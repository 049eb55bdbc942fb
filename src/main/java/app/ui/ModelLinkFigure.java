package app.ui;

/**
 * Named object that links a source element with assigned data.
 * 
 * @see NamedObject
 */
public class ModelLinkFigure extends NamedObject {

    /**
     * Defines the source element
     */
    private DelegatingContainer source;

    /**
     * Defines the assigned data
     */
    private Object data;

    public DelegatingContainer getSource() {
        return source;
    }

    public Object getData() {
        return data;
    }

    public void setSource(DelegatingContainer element) {
        source = element;
    }

    /**
     * Both shorter constructors end in the three-argument one. Source and type may be null.
     */
    public ModelLinkFigure() {
        this( null );
    }

    public ModelLinkFigure(DelegatingContainer from) {
        this( from, null );
    }

    public ModelLinkFigure(DelegatingContainer from, String type) {
        super( type );
        setSource( from );
        // Data always starts null, whichever constructor is used.
        setData( null );
    }

    public void setData(Object newData) {
        data = newData;
    }
}
