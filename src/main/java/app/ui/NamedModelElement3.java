package app.ui;

/**
 * A model element containing a name.
 */
public abstract class NamedModelElement3 {
    /**
     * The owner element.
     */
    private DataTypeRepository owner;

    /**
     * The model object.
     */
    private Object modelObject;

    /**
     * The tag.
     */
    private Object tag;


    /**
     * @return Returns the owner.
     */
    public DataTypeRepository getOwner() {
        return this.owner;
    }

    /**
     * The owner, under the name the update actions use.
     */
    public DataTypeRepository getRepository() {
        return this.owner;
    }


    /**
     * @param modelObject The modelObject to set.
     */
    public void setModelObject(final Object modelObject) {
        this.modelObject = modelObject;
    }


    /**
     * Retrieve the kind.
     * 
     * @return String
     */
    public abstract String getKind();


    /**
     * Equality is based on being of the same kind, the same name and the identical model object and tag.
     * 
     * @param o object to check.
     * @return boolean
     */
    public boolean equals(final Object o) {
        boolean retval = false;

        if (o instanceof NamedModelElement3) {
            NamedModelElement3 n = (NamedModelElement3) o;

            // getKind must not return null here, or this comparison throws.
            if (this.getKind().equals(n.getKind())) {
                String t = this.getName();
                String u = n.getName();

                // Names match if both are null or if they are equal strings; a null name never
                // equals a non-null one.
                if ((t != null && u != null && t.equals(u)) || (t == null && u == null)) {
                    // Model object and tag are compared by identity, so equal but distinct objects
                    // do not match.
                    retval = (this.getModelObject() == n.getModelObject())
                            && (this.getTag() == n.getTag());
                } // end of if ()
            } // end of if ()
        } // end of if ()

        return retval;
    } // end of equals(Object)


    /**
     * @return Returns the tag.
     */
    public Object getTag() {
        return this.tag;
    }


    /**
     * Model update.
     * 
     * @param recorder the recorder
     */
    public abstract void apply(ChangeRecorder recorder);


    /**
     * Get the name.
     * 
     * @return String
     */
    public abstract String getName();


    /**
     * @return Returns the modelObject.
     */
    public Object getModelObject() {
        return this.modelObject;
    }


    /**
     * @param owner The owner to set.
     */
    public void setOwner(final DataTypeRepository owner) {
        this.owner = owner;
    }


    /**
     * @param tag The tag to set.
     */
    public void setTag(final Object tag) {
        this.tag = tag;
    }
} // end of class NamedModelElement3
