package app.ui;

/**
 * Holds an Uml Property and allows reading its modifiers:
 * e.g. visibility, isStatic and name
*/
public class ModifierHolder extends ModelElementAccessor implements Describable {

	/**
	* Determines if this ModifierHolder is static
	* @return boolean
	*/
    public boolean isStatic() {
        // With no property held, the element counts as not static.
        boolean result = false;
        BooleanOption2 isStatic = getAbstractProperty();
        if (isStatic != null)
            result = isStatic.isFlag();
        return result;
    }
    
	/**
	* Determines if this ModifierHolder is protected
	* @return boolean
	*/
    public boolean isProtected() {
       // The literal is compared first, so a null visibility gives false instead of throwing; the
       // other visibility checks work the same way.
       return "protected".equals(this.getVisibility());  
    }
	
   
	/**
	* Return the name of this ModifierHolder
	* @return String the name of the owner
	*/
    public String getName() {
        return ElementLookup2.getName(this.getOwner());
    }
	
	/**
	* Return the visibility of the owner Uml property
	* @return String the visibility
	*/
   protected String getVisibility() {
       // Null when no visibility property is set, and then all four visibility checks return
       // false.
       NamedItem9 visibility = this.getVisibilityProperty();
       if (visibility == null)
		     return null;
	   else
		     return visibility.getName(); 
   }


    /**
     * Uses the owner's title, while getName uses the owner's name.
     */
    public java.lang.String getDescription() {
        return ElementLookup2.getTitle(this.getOwner());
    }

	/**
	* Determines if this ModifierHolder is public
	* @return boolean
	*/
    public boolean isPublic() {
       return "public".equals(this.getVisibility());  
	}
	
	/**
	* Determines if this ModifierHolder is private
	* @return boolean
	*/
    public boolean isPrivate() {
      return "private".equals(this.getVisibility());  
     }
	
   /**
     * Determines if this ModifierHolder has package visibility
     * @return boolean
     */
    public boolean isPackagePrivate() {
      return "package".equals(this.getVisibility());  
    }

	 
}
