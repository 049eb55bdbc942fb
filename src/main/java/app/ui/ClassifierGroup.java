package app.ui;

import java.util.Enumeration;

/**
 * Named, versioned group of diagram element descriptors. Every list operation delegates to an
 * ElementList34 created with the group. The descriptive fields start null and are stored without
 * checks.
 */
public class ClassifierGroup implements ItemCollection21 {
    private String author;
    private String documentation;
    private String name;
    private String version;
    private String id;
    private ElementList34 elements=new ElementList34();

    /**
     * ClassifierGroup constructor.
     */
    public ClassifierGroup() {
        super();
    }

    /**
     * Returns the id.
     * 
     * @return String
     */
    public String getId() {
        return id;
    }

    /**
     * Enumerates the delegate's elements directly.
     */
    public Enumeration elements() {
        return elements.elements();
    }

    /**
     * @see app.ui.ItemCollection21#insertItem(DiagramElementDescriptor, int)
     */
    public void insertItem( DiagramElementDescriptor item, int index )
    {
        // Index limits and out-of-range behaviour are those of ElementList34.
        elements.insertItem( item, index );
    }

    /**
     * Returns the documentation.
     * 
     * @return String
     */
    public String getDocumentation() {
        return documentation;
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
     * @see app.ui.ItemCollection21#size()
     */
    public int size() {
        return elements.size();
    }

    /**
     * Returns the author.
     * 
     * @return String
     */
    public String getAuthor() {
        return author;
    }

    /**
     * @see app.ui.ItemCollection21#removeItem(DiagramElementDescriptor)
     */
    public void removeItem( DiagramElementDescriptor item )
    {
        elements.removeItem( item );
    }

    /**
     * @see app.ui.ItemCollection21#getItem(int)
     */
    public DiagramElementDescriptor getItem( int index )
    {
        return elements.getItem( index );
    }

    /**
     * Sets the version.
     * 
     * @param version
     *            The version to set
     */
    public void setVersion( String version ) {
        this.version = version;
    }

    /**
     * Returns the version.
     * 
     * @return String
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the documentation.
     * 
     * @param documentation
     *            The documentation to set
     */
    public void setDocumentation( String documentation ) {
        this.documentation = documentation;
    }

    /**
     * Sets the author.
     * 
     * @param author
     *            The author to set
     */
    public void setAuthor( String author ) {
        this.author = author;
    }

    /**
     * Sets the name.
     * 
     * @param name
     *            The name to set
     */
    public void setName( String name ) {
        this.name = name;
    }

    /**
     * @see app.ui.ItemCollection21#addItem(DiagramElementDescriptor)
     */
    public void addItem( DiagramElementDescriptor item )
    {
        // Which item is removed follows the delegate's own matching rule.
        elements.addItem( item );
    }

    /**
     * Sets the id.
     * 
     * @param id
     *            The id to set
     */
    public void setId( String id ) {
        this.id = id;
    }
}
