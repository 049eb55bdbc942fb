package app.ui;

/** Event listener interface for notifying the UI objects
  when a underlying value has changed.
 */
public interface ElementChangeListener {
	
	/** Action take when a property has changed
	  @param name the Java identifier of the changed
	  		property
	  @param newValue the new value of the property
	  @param  modified the element which has been
	  		modified
	  */
	void onPropertyChanged( String     name,
							String     newValue,
							CodeElement modified);
							
	/** Called when an element's modifiers change
	  @param oldModifiers the previous modifier bits
	  @param newModifiers the new modifier bits
	  @param modified the element that has been
		changed
	  */
	void onModifiersChanged( int oldModifiers, int newModifiers, CodeElement modified);

	/** Called when an element is removed
	  @param modified the element that has been
		changed
	  */
	void onRemoved(CodeElement modified);
}
