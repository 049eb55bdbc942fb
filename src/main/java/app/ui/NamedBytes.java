package app.ui;

/**
 * NamedBytes class which contains the resource file name and its byte array
 */
public class NamedBytes {

    private String name;

    private byte[] data;

    /**
     * Stores the given array reference as is, with no copy.
     */
    public NamedBytes(String n, byte[] b) {
        name = n;
        data = b;
    }

    /**
     * Drops the references to the name and the byte array
     */
    protected void clear() {
        // After clear, both getters return null.
        name = null;
        data = null;
    }

    /**
     * @return byte array
     */
    public byte[] getData() {
        return data;
    }

    /**
     * @return the resource file name
     */
    public String getName() {
        return name;
    }
}
