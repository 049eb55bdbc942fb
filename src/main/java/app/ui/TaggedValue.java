package app.ui;

/**
 * Holds a value together with a byte tag.
 */
public class TaggedValue {

    /**
     * Public and mutable. The one-argument constructor leaves value null and tag zero.
     */
    public Object value;
    public byte tag;

    /**
     * Fixed at construction.
     */
    private final LineTokenizer owner;

    public TaggedValue(LineTokenizer owner) {
        this.owner = owner;
    }

    /**
     * Creates a new TaggedValue object.
     *
     * @param tag a constant that represents the tag for which to associate the
     *            value
     * @param val the value to associate with the tag
     */
    public TaggedValue(LineTokenizer owner, byte tag, Object val) {
        this.owner = owner;
        this.tag = tag;
        this.value = val;
    }


}
