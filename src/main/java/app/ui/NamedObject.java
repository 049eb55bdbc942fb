package app.ui;

/**
 * Class NamedObject holds a name and a generated category id.
 */
public abstract class NamedObject {
    
	// Creates a named object with the given name.
	//
	public NamedObject(String name) {
	    // Chains to the no-arg constructor, so every instance gets a new category before its name
	    // is set.
	    this();
	    setName(name);
	}

	// Creates an unnamed object with a newly generated category.
	//
	public NamedObject() {
		// A new id is drawn for each instance; setCategory may later replace it.
		setCategory(IdGenerator2.nextBase64Id());
	}

	// Change the name to the given name.
	//
	public void setName(String name) {
	    this.name = name;
	}

	// Gets the name of this object.
	//
	public String getName() {
	    return name;
	}
    
	// Gets the category of this object.
	//
	public String getCategory() {
	    return category;
	}

	// Sets the category.
	//
	public void setCategory(String category) {
	    this.category = category;
	}

	// The category is the object's id.
	//
	public String getId() {
	    return category;
	}

	public void setId(String id) {
	    this.category = id;
	}
	    

    private String name;
    private String category;
}
