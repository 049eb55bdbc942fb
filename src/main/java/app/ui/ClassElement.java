/*
 * Keeps a context figure, replaced on each release call and returned by getContext, and resolves a
 * figure to a class model element through ModelHelper.lookupClass with the owner repository.
 */
package app.ui;

public abstract class ClassElement extends AbstractOptionsPage implements NodeResolver{

	public java.lang.String getKind(){
		return "Class";
	}

	public Figure getContext(){
		return context;
	}

	public ModelElement5 resolve(Figure element){
		DataTypeRepository name = getOwner();
		return app.ui.ModelHelper.lookupClass(name, element);
	}

	/**
	 * Stores the figure that getContext later returns.
	 */
	public void release(Figure element){
		context = element;
	}

	/**
	 * Stays null until the first release call, so getContext returns null before then.
	 */
	private Figure context;

}
