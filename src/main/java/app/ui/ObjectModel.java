/*
 * Declares the contract that model objects implement for reading and writing values by property
 * name, listing their BaseNode2 attributes and notifying property-change listeners. Only
 * getBooleanProperty has a body: it forwards to getBooleanValue, so an implementer supplies
 * getBooleanValue and both names then give the same result. Every other method is abstract, so its
 * behaviour on unknown names, nulls or out-of-range values is left to each implementer.
 */
package app.ui;

import java.beans.PropertyChangeListener;

/**
 * Named-property access for a model object. It has typed getters and setters keyed by property
 * name, per-property flags, range and display settings, BaseNode2 attributes reachable by index,
 * and property-change listener registration.
 */
public interface ObjectModel {
	public boolean hasProperty(String pName);
	public Object getProperty(String pName);
	public void setStringProperty(String pName, String pValue);
	public boolean containsListener(PropertyChangeListener listener);
	public void setFlags(String pName, boolean writable, boolean required);
	public void addPropertyChangeListener(PropertyChangeListener listener);
	public String[] getPropertyNames();
	/**
	 * Old and new values travel together so listeners can tell what changed.
	 */
	public void firePropertyChange(String pName, Object pOld, Object pNew);
	/**
	 * Looks an attribute up by name, while getAttributeAt gives a BaseNode2 by position.
	 */
	public BaseNode2 getAttribute(String pName);
	public boolean hasAttribute(BaseNode2 attribute);
	public void setDisplayName(String pName, String pValue);
	public int getIntProperty(String pName);
	/**
	 * setObjectProperty, setObjectValue and setObject share one signature, so each implementer
	 * decides how they differ.
	 */
	public void setObjectProperty(String pName, ModelElement5 pValue);
	public void setDescription(String pName, String pValue);
	public void setCollectionProperty(String pName, MetaModelCollection pValue);
	public BaseNode2[] getAttributes();
	public ModelElement5 getDefaultObject();
	public MetaModelCollection getCollection(String pName);
	public void setPropertyValue(String pName, Object value);
	public void removePropertyChangeListener(PropertyChangeListener listener);
	public void setObjectValue(String pName, ModelElement5 pValue);
	public MetaModelCollection findCollection(String pName);
	public void setRange(String pName, int min, int max);
	public void setMode(int mode);
	public int getIntValue(String pName);
	public int getCount();
	public void setBooleanProperty(String pName, boolean pValue);
	public String getStringValue(String pName);
	public void removeAttribute(BaseNode2 attribute);
	public void setIntProperty(String pName, int pValue);
	public ModelElement5 getObject(String pName);
	public void reset();
	public int indexOfAttribute(BaseNode2 attribute);
	public void setCollection(String pName, MetaModelCollection pValue);
	public ModelElement5 findObject(String pName);
	public void setObject(String pName, ModelElement5 pValue);
	public String getStringOf(String pName);
	public boolean getBooleanValue(String pName);
	/**
	 * Overriding getBooleanValue changes this method too, unless an implementer also overrides
	 * this one.
	 */
	public default boolean getBooleanProperty(String pName) { return getBooleanValue(pName); }
	public BaseNode2 getAttributeAt(int index);
}
