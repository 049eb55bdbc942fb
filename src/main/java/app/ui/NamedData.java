package app.ui;

/**
 * Pairs a name with a byte array. The setters are private, so both fields are fixed after
 * construction, but getData hands out the stored array itself.
 */
public class NamedData {
    private byte[] data;
    private String name;

    /**
     * NamedData constructor.
     * 
     * @param name
     *            the data name
     * @param data
     *            the data
     */
    public NamedData( String name, byte[] data ) {
        super();
        setName( name );
        setData( data );
    }

    /**
     * Returns the data.
     * 
     * @return byte[]
     */
    public byte[] getData() {
        return data;
    }

    /**
     * Sets the data.
     * 
     * @param data
     *            The data to set
     */
    private void setData( byte[] data ) {
        this.data = data;
    }

    /**
     * Returns the name.
     * 
     * @return String
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the name.
     * 
     * @param name
     *            The name to set
     */
    private void setName( String name ) {
        this.name = name;
    }
}
