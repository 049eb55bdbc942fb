/**
 * Pairs a name with a byte array; the array is kept and handed back as the same reference, and
 * clear drops both fields to null.
 */
public class NamedBytes {
    private String name;
    private byte[] data;

    public NamedBytes(String name, byte[] data) {
        this.name = name;
        this.data = data;
    }

    protected void clear() {
        name = null;
        data = null;
    }

    public byte[] getData() {
        return data;
    }

    public String getName() {
        return name;
    }

}
