/*
 * A property node that holds a MetaModelCollection and the property names it was built with.
 * Changes go through setMetaModel, which fires a change event with the old and new values,
 * notifies model listeners and refreshes the display. copyTo reuses setMetaModel, so its
 * destination must be a MetaModelCollectionProperty.
 */
package app.ui;

public class MetaModelCollectionProperty
	extends BaseNode2
{
	protected MetaModelCollection metaModel;
	protected final String[] propertyNames;




	public void setMetaModel(MetaModelCollection metaModel) {
		MetaModelCollection oldMetaModel = this.metaModel;
		this.metaModel = metaModel;

		fireChanged(getName(), oldMetaModel, this.metaModel);
		notifyModelChanged();
		updateDisplay();
	}



	public String[] getPropertyNames() { return propertyNames; }



	public String getTypeName() { return "MetaModelElementCollectionProperty"; }



	public MetaModelCollection getMetaModel() { return metaModel; }



	public Object getValue() { return metaModel; }



	public void copyTo(BaseNode2 dest) {
		((MetaModelCollectionProperty) dest).setMetaModel(getMetaModel());
	}



	public MetaModelCollectionProperty(String name, boolean required, String[] properties) {
		super(name, required);
		propertyNames = properties;
		// A fresh MetaModelElementCollection is assigned during construction, which also fires the first
		// change event.
		setMetaModel(new MetaModelElementCollection());
	}
}
