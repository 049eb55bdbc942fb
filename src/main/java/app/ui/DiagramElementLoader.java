/*
 * Reads the child elements of a diagram element into model objects. importElement walks the
 * children in order and dispatches on each tag name to a reader, skipping unknown tags. Each
 * reader creates the object through the repository, copies an optional documentation attribute
 * into its documentation property, registers it under its id and sets its name. Transitions also
 * append an entry to the shared items list that carries their source and target shape ids.
 */
package app.ui;

import java.util.Hashtable;

public class DiagramElementLoader extends AbstractModelImporter {
    protected final void readVerticalSynchronizationBar(final DataTypeRepository repository,
				       final ItemList24 items,
				       final XmlElementWrapper i) {
	// Both bar orientations create the same 'Synchronizationbar' kind rather than using their tag
	// name.
	final ModelBase synchBar = (ModelBase) repository.
			  createAndAdd("Synchronizationbar", true);
	String doc = i.getStringValue("documentation");

	// The documentation property is only written when the attribute is present, and it must be a
	// NamedElementNode or the cast fails.
	if (doc != null) {
	    ((NamedElementNode) synchBar.getProperty("documentation")).
	    setName(doc);
	}

	final String id = i.getStringValue("id");
	// The element is registered under its id before its name is set.
	registerElement(id, synchBar);
	String value = i.getStringValue("name");
	synchBar.setName(value);
    }

    private void readJunctionPoint(final DataTypeRepository repository,
				       final ItemList24 items,
				       final XmlElementWrapper i) {
	// Created with its tag name as the kind, so the repository must accept 'JunctionPoint'.
	final ModelBase junctionPoint = (ModelBase) repository.
			   createAndAdd(i.getTagName(), true);
	String doc = i.getStringValue("documentation");

	if (doc != null) {
	    ((NamedElementNode) junctionPoint.getProperty("documentation")).
	    setName(doc);
	}

	final String id = i.getStringValue("id");
	registerElement(id, junctionPoint);
	String value = i.getStringValue("name");
	junctionPoint.setName(value);
    }

    private void readState(final DataTypeRepository repository,
				       final ItemList24 items,
				       final XmlElementWrapper i) {
	// Same steps as the junction point reader, with 'State' as the kind.
	final ModelBase state = (ModelBase) repository.
			   createAndAdd(i.getTagName(), true);
	String doc = i.getStringValue("documentation");

	if (doc != null) {
	    ((NamedElementNode) state.getProperty("documentation")).
	    setName(doc);
	}

	final String id = i.getStringValue("id");
	registerElement(id, state);
	String value = i.getStringValue("name");
	state.setName(value);
    }


    protected final void readTransition(final DataTypeRepository repository,
				       final ItemList24 items,
				       final XmlElementWrapper i) {
	// Unlike the node readers, the created object is cast to ModelElementSource.
	final ModelElementSource transition = (ModelElementSource) repository.
				createAndAdd(i.getTagName(), true);
	String doc = i.getStringValue("documentation");

	if (doc != null) {
	    ((NamedElementNode) transition.getProperty("documentation")).
	    setName(doc);
	}

	final String id = i.getStringValue("id");
	registerElement(id, transition);
	String value = i.getStringValue("name");
	transition.setName(value);
	// The endpoints are not resolved here. The raw fromShapeId and toShapeId strings go into the
	// entry's label and description, and the entry is appended to items with the transition as
	// owner.
	final SourceEntry2 target = new SourceEntry2(this);
	items.add(target);
	target.setOwner(transition);
	target.setLabel(i.getStringValue("fromShapeId"));
	target.setDescription(i.getStringValue("toShapeId"));
    }


    public void importElement(final DataTypeRepository repository,
				       final ItemList24 items,
				       final XmlElementWrapper element,
				       final Hashtable table) {
	// The caller's table is stored in the inherited elementMap before any child is read, so it is
	// in place for every reader below.
	elementMap = table;
	final int L = element.size13();

	// Tag names are compared case-sensitively, so a tag such as 'state' matches no reader and is
	// ignored.
	for (int j = 0; j < L; j++) {
	    final XmlElementWrapper i = element.getAt(j);
	    final String kind = i.getTagName();

	    if ("JunctionPoint".equals(kind)) {
		readJunctionPoint(repository, items, i);
	    } else if ("DynamicPoint".equals(kind)) {
		readDynamicPoint(repository, items, i);
	    } else if ("InitialState".equals(kind)) {
		readInitialState(repository, items, i);
	    } else if ("FinalState".equals(kind)) {
		readFinalState(repository, items, i);
	    } else if ("Transition".equals(kind)) {
		readTransition(repository, items, i);
	    } else if ("State".equals(kind)) {
		readState(repository, items, i);
	    } else if ("HistoryState".equals(kind)) {
		readHistoryState(repository, items, i);
	    } else if ("SynchState".equals(kind)) {
		readSynchState(repository, items, i);
	    } else if ("HorizontalSynchronizationbar".equals(kind)) {
		readHorizontalSynchronizationBar(repository, items, i);
	    } else if ("VerticalSynchronizationbar".equals(kind)) {
		readVerticalSynchronizationBar(repository, items, i);
	    }
	}
    }

    private void readSynchState(final DataTypeRepository repository,
				       final ItemList24 items,
				       final XmlElementWrapper i) {
	// Same steps as the junction point reader, with 'SynchState' as the kind.
	final ModelBase synchState = (ModelBase) repository.
			    createAndAdd(i.getTagName(), true);
	String doc = i.getStringValue("documentation");

	if (doc != null) {
	    ((NamedElementNode) synchState.getProperty("documentation")).setName(doc);
	}

	final String id = i.getStringValue("id");
	registerElement(id, synchState);
	String value = i.getStringValue("name");
	synchState.setName(value);
    }


    protected final void readFinalState(final DataTypeRepository repository,
				       final ItemList24 items,
				       final XmlElementWrapper i) {
	// Same steps as the junction point reader, with 'FinalState' as the kind.
	final ModelBase finalState = (ModelBase) repository.
			    createAndAdd(i.getTagName(), true);
	String doc = i.getStringValue("documentation");

	if (doc != null) {
	    ((NamedElementNode) finalState.getProperty("documentation")).
	    setName(doc);
	}

	final String id = i.getStringValue("id");
	registerElement(id, finalState);
	String value = i.getStringValue("name");
	finalState.setName(value);
    }



    private void readDynamicPoint(final DataTypeRepository repository,
				       final ItemList24 items,
				       final XmlElementWrapper i) {
	final ModelBase dynamicPoint = (ModelBase) repository.
			   createAndAdd(i.getTagName(), true);
	String doc = i.getStringValue("documentation");

	if (doc != null) {
	    ((NamedElementNode) dynamicPoint.getProperty("documentation")).
	    setName(doc);
	}

	final String id = i.getStringValue("id");
	registerElement(id, dynamicPoint);
	String value = i.getStringValue("name");
	dynamicPoint.setName(value);
    }

    protected void readHorizontalSynchronizationBar(final DataTypeRepository repository,
				       final ItemList24 items,
				       final XmlElementWrapper i) {
	// Mirrors the vertical bar reader, so both orientations end up as the same kind.
	final ModelBase synchronizationBar = (ModelBase) repository.
			  createAndAdd("Synchronizationbar", true);
	String doc = i.getStringValue("documentation");

	if (doc != null) {
	    ((NamedElementNode) synchronizationBar.getProperty("documentation")).setName(doc);
	}

	final String id = i.getStringValue("id");
	registerElement(id, synchronizationBar);
	String value = i.getStringValue("name");
	synchronizationBar.setName(value);
    }




    private void readHistoryState(final DataTypeRepository repository,
				       final ItemList24 items,
				       final XmlElementWrapper i) {
	final ModelBase historyState = (ModelBase) repository.
			    createAndAdd(i.getTagName(), true);
	String doc = i.getStringValue("documentation");

	if (doc != null) {
	    ((NamedElementNode) historyState.getProperty("documentation")).
	    setName(doc);
	}

	final String id = i.getStringValue("id");
	registerElement(id, historyState);
	String value = i.getStringValue("name");
	historyState.setName(value);
    }

    protected final void readInitialState(final DataTypeRepository repository,
				       final ItemList24 items,
				       final XmlElementWrapper i) {
	// Same steps as the junction point reader, with 'InitialState' as the kind.
	final ModelBase initialState = (ModelBase) repository.
			    createAndAdd(i.getTagName(), true);
	String doc = i.getStringValue("documentation");

	if (doc != null) {
	    ((NamedElementNode) initialState.getProperty("documentation")).
	    setName(doc);
	}

	final String id = i.getStringValue("id");
	registerElement(id, initialState);
	String value = i.getStringValue("name");
	initialState.setName(value);
    }
}
