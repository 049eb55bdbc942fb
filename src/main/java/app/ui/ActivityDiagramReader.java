/*
 * Builds repository model elements from the children of an activity-diagram XML element.
 * importElement stores the caller's id table in the inherited elementMap, then walks the children
 * in order and picks a reader by exact tag name; a tag that matches none is skipped. The readers
 * in this class share one pattern: create an element in the repository using the tag name as its
 * type key, copy the documentation text if present, call registerElement with the view's id, then
 * set the name. readObjectFlow also appends a SourceEntry2 to itemList that holds the flow's from
 * and to shape ids as plain strings.
 */
package app.ui;

import java.util.Hashtable;

public class ActivityDiagramReader extends DiagramElementLoader
{

	/**
	 * The view's tag name is passed to createAndAdd as the type key, so the tag must be one the
	 * repository can create; the result is cast to ModelBase.
	 */
	private void readSignalReceipt(DataTypeRepository dtRpst, ItemList24 itemList, XmlElementWrapper view)
	{
		ModelBase element = (ModelBase)dtRpst.createAndAdd(view.getTagName(), true);
		String value = view.getStringValue("documentation");
		// With no documentation attribute, the element's documentation property keeps whatever
		// value createAndAdd gave it.
		if(value != null)
			((NamedElementNode)element.getProperty("documentation")).setName(value);
		// registerElement gets the view's id and the new element; importElement has already
		// pointed elementMap at the caller's table.
		registerElement(view.getStringValue("id"), element);
		element.setName(view.getStringValue("name"));
	}

	private void readActionState(DataTypeRepository dtRpst, ItemList24 itemList, XmlElementWrapper view)
	{
		ModelBase element = (ModelBase)dtRpst.createAndAdd(view.getTagName(), true);
		String value = view.getStringValue("documentation");
		if(value != null)
			((NamedElementNode)element.getProperty("documentation")).setName(value);
		registerElement(view.getStringValue("id"), element);
		element.setName(view.getStringValue("name"));
	}


	private void readSubActivity(DataTypeRepository dtRpst, ItemList24 itemList, XmlElementWrapper view)
	{
		ModelBase obj = (ModelBase)dtRpst.createAndAdd(view.getTagName(), true);
		String value = view.getStringValue("documentation");
		if(value != null)
			((NamedElementNode)obj.getProperty("documentation")).setName(value);
		registerElement(view.getStringValue("id"), obj);
		obj.setName(view.getStringValue("name"));
	}

	private void readSwimLane(DataTypeRepository dtRpst, ItemList24 itemList, XmlElementWrapper view)
	{
		ModelBase element = (ModelBase)dtRpst.createAndAdd(view.getTagName(), true);
		String value = view.getStringValue("documentation");
		if(value != null)
			((NamedElementNode)element.getProperty("documentation")).setName(value);
		registerElement(view.getStringValue("id"), element);
		element.setName(view.getStringValue("name"));
	}



	/**
	 * Processes children in document order, and each child is checked against each tag until one
	 * matches. For example, a child tagged "SwimLane" fails twelve comparisons and then goes to
	 * readSwimLane.
	 */
	public void importElement(DataTypeRepository dtRpst, ItemList24 itemList, XmlElementWrapper root, Hashtable idMap)
	{
		// Set before the loop so that every registerElement call during the reads works on the
		// table the caller passed in.
		elementMap = idMap;
		int count = root.size13();
		for(int i = 0; i < count; i++)
		{
			XmlElementWrapper view = root.getAt(i);
			String s = view.getTagName();
			// Matching is exact and case-sensitive, so the synchronization bar tags are recognized
			// only with a lowercase "bar".
			if("ActivityObject".equals(s))
				readActivityObject(dtRpst, itemList, view);
			else
			if("VerticalSynchronizationbar".equals(s))
				readVerticalSynchronizationBar(dtRpst, itemList, view);
			else
			if("SignalReceipt".equals(s))
				readSignalReceipt(dtRpst, itemList, view);
			else
			if("HorizontalSynchronizationbar".equals(s))
				readHorizontalSynchronizationBar(dtRpst, itemList, view);
			else
			if("SubActivity".equals(s))
				readSubActivity(dtRpst, itemList, view);
			else
			if("InitialState".equals(s))
				readInitialState(dtRpst, itemList, view);
			else
			if("Transition".equals(s))
				readTransition(dtRpst, itemList, view);
			else
			if("ObjectFlow".equals(s))
				readObjectFlow(dtRpst, itemList, view);
			else
			if("ActionState".equals(s))
				readActionState(dtRpst, itemList, view);
			else
			if("DecisionPoint".equals(s))
				readDecisionPoint(dtRpst, itemList, view);
			else
			if("SignalSending".equals(s))
				readSignalSending(dtRpst, itemList, view);
			else
			if("SwimLane".equals(s))
				readSwimLane(dtRpst, itemList, view);
			else
			if("FinalState".equals(s))
				readFinalState(dtRpst, itemList, view);
		}
	}

	private void readActivityObject(DataTypeRepository dtRpst, ItemList24 itemList, XmlElementWrapper view)
	{
		ModelBase element = (ModelBase)dtRpst.createAndAdd(view.getTagName(), true);
		String value = view.getStringValue("documentation");
		if(value != null)
			((NamedElementNode)element.getProperty("documentation")).setName(value);
		registerElement(view.getStringValue("id"), element);
		element.setName(view.getStringValue("name"));
	}


	/**
	 * Unlike the other readers, the created element is cast to ModelElementSource, and a
	 * connection record is produced as well as the element.
	 */
	protected final void readObjectFlow(DataTypeRepository dtRpst, ItemList24 itemList, XmlElementWrapper view)
	{
		ModelElementSource element = (ModelElementSource)dtRpst.createAndAdd(view.getTagName(), true);
		String value = view.getStringValue("documentation");
		if(value != null)
			((NamedElementNode)element.getProperty("documentation")).setName(value);
		registerElement(view.getStringValue("id"), element);
		element.setName(view.getStringValue("name"));
		// The SourceEntry2 is built with this reader, then added to itemList before its owner and
		// endpoint ids are filled in.
		SourceEntry2 connection = new SourceEntry2(this);
		itemList.add(connection);
		connection.setOwner(element);
		// The label holds the fromShapeId string and the description holds the toShapeId string,
		// both exactly as read from the view.
		connection.setLabel(view.getStringValue("fromShapeId"));
		connection.setDescription(view.getStringValue("toShapeId"));
	}

	private void readSignalSending(DataTypeRepository dtRpst, ItemList24 itemList, XmlElementWrapper view)
	{
		ModelBase element = (ModelBase)dtRpst.createAndAdd(view.getTagName(), true);
		String value = view.getStringValue("documentation");
		if(value != null)
			((NamedElementNode)element.getProperty("documentation")).setName(value);
		registerElement(view.getStringValue("id"), element);
		element.setName(view.getStringValue("name"));
	}

	private void readDecisionPoint(DataTypeRepository dtrpst, ItemList24 itemList, XmlElementWrapper view)
	{
		ModelBase element = (ModelBase)dtrpst.createAndAdd(view.getTagName(), true);
		String value = view.getStringValue("documentation");
		if(value != null)
			((NamedElementNode)element.getProperty("documentation")).setName(value);
		registerElement(view.getStringValue("id"), element);
		element.setName(view.getStringValue("name"));
	}

}
