package app.ui;

/**
 * Generic parameter filter.
 */
public interface ElementFilter4 {
    /**
     * Check whether this element accepts this kind of parameter.
     * 
     * @param p the parameter
     * @return boolean
     */
    boolean accepts(NamedData p);

    /**
     * True if the filter is valid.
     * 
     * @return boolean
     */
    boolean isValid();

    /**
     * Retrieve the parameter owner.
     * 
     * @return NamedData
     */
    NamedData getOwner();

    /**
     * Check whether the parameter has a name match.
     * 
     * @param name name to look for
     * @return boolean
     */
    boolean hasName(String name);
} // end of interface ElementFilter4
