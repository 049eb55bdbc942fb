package app.ui;

import com.vp.vpuml.plugin.umlpluginmodel.ModelCollection;
import com.vp.vpuml.plugin.umlpluginmodel.ModelElement;
import com.vp.vpuml.plugin.umlpluginmodel.ModelRepository;
import com.vp.vpuml.plugin.umlpluginmodel.SimpleRelationship;

import java.util.Iterator;

/**
 * Wraps the project's elements as ModelElements in one ModelCollection. Reads fill the collection
 * lazily: the whole collection when it is empty, or one type's slice when that slice is empty.
 */
public class ProjectModelRepository extends ModelRepository {
	private DataTypeRepository project = null;
	private ModelElementFactory3 elementFactory = null;
	private ModelCollection models = null;

	public ModelElementFactory3 getElementFactory() {
		return elementFactory;
	}

	public ProjectModelRepository(DataTypeRepository project) {
		this.project = project;
		elementFactory = new ModelElementFactory3();
		models = new ModelCollection();
		// The base class is given the same collection instance that every later add in this class
		// goes into.
		r_setModelCollection(models);
	}

	/**
	 * Wraps only top-level elements, those with no parent. Nested ones are linked later by
	 * prepareModel. Null results from the factory are dropped.
	 */
	private void loadAllModels() {
		Iterator it = project.childIterator();
		ModelElement5 mee = null;
		ModelElement me = null;
		while (it.hasNext()) {
			mee = (ModelElement5) it.next();
			if (mee != null) {
				if (mee.getParentElement() == null) {
					me = elementFactory.createModelElement(mee);
					if (me != null) {
						me.r_setModelRepository(this);
						models.add(me);
					}
				} // [end if] parent is null
			} // [end if] mee is not null
		}
	}

	/**
	 * A null or empty name loads nothing. Unlike loadAllModels, this adds every match, nested or
	 * not.
	 */
	private void loadModels(String name) {
		if (name != null && name.length() > 0) {
			Iterator it = project.iteratorByName(name);
			ModelElement5 t = null;
			ModelElement me = null;
			while (it.hasNext()) {
				t = (ModelElement5) it.next();
				if (t != null) {
					me = elementFactory.createModelElement(t);
					me.r_setModelRepository(this);
					models.add(me);
				} // [end if] t is not null
			}
		} // [end if] name has length
	}

	/**
	 * Returns the wrapper already held for mme, or creates and adds one. A null argument returns
	 * null. The search goes through modelIterator, so it may trigger a full load first.
	 */
	public ModelElement getElement(ModelElement5 mme) {
		ModelElement me = null;
		if (mme != null) {
			me = findElement(mme);
			if (me == null) {
				me = elementFactory.createModelElement(mme);
				models.add(me);
				me.r_setModelRepository(this);
			} // [end if] me is null
		} // [end if] mme is not null
		return me;
	}

	@Override
	public ModelElement getModelAt(int idx) {
		ModelElement modelAt = null;
		// A project with no top-level elements stays empty, so it is scanned again on every call.
		if (models.size() == 0) {
			loadAllModels();
		} // [end if] models size is 0
		modelAt = models.getModelAt(idx);
		return modelAt;
	}

	@Override
	public ModelElement getModelAt(String typeName, int idx) {
		return models.getModelAt(typeName, idx);
	} // [end of method getModelAt]

	@Override
	public int modelCount() {
		if (models.size() == 0) {
			loadAllModels();
		} // [end if] models size == 0
		return models.size();
	} // [end of method modelCount]

	@Override
	public int modelCount(String typeName) {
		// The load runs only while no model of this type is held. A single element of the type
		// added earlier, for example by getElement, prevents the rest from loading.
		if (models.size(typeName) == 0) {
			loadModels(typeName);
		} // [end if] models of the curent type is 0
		return models.size(typeName);
	} // [end of method modelCount]

	@Override
	public Iterator modelIterator() {
		if (models.size() == 0) {
			loadAllModels();
		} // [end if] model size is 0
		return models.iterator();
	} // [end of method modelIterator]

	public Iterator modelIterator(String typeName) {
		if (models.size(typeName) == 0) {
			loadModels(typeName);
		} // [end if] model size is 0
		return models.iterator(typeName);
	} // [end of method modelIterator]

	/**
	 * Linear search comparing the wrapped element with equals. Only PropertyHolder entries can
	 * match. mme must be non-null once any PropertyHolder is held.
	 */
	public ModelElement findElement(ModelElement5 mme) {
		Iterator it = modelIterator();
		ModelElement me = null;
		ModelElement found = null;
		while (it.hasNext() && found == null) {
			me = (ModelElement) it.next();
			if (me instanceof PropertyHolder) {
				if (mme.equals(((PropertyHolder) me).getModelElement())) {
					found = me;
				}
			} // [end if] me is instance of PropertyHolder
		}
		return found;
	} // [end of method findElement]

	/**
	 * Matches through ModelElementWrapper.getModelElement, not through PropertyHolder as findElement
	 * does.
	 */
	public boolean hasModel(ModelElement5 mme) {
		Iterator it = modelIterator();
		ModelElement me = null;
		boolean exist = false;
		while (it.hasNext() && !exist) {
			me = (ModelElement) it.next();
			if (me instanceof ModelElementWrapper) {
				exist = mme.equals(((ModelElementWrapper) me).getModelElement());
			} // [end if] me is instance of ModelElementWrapper
		}
		return exist;
	} // [end of method hasModel]

	@Override
	public ModelElement[] toModelArray() {
		if (models.size() == 0) {
			loadAllModels();
		} // [end if] model size == 0
		return models.toArray();
	} // [end of method toModelArray]

	@Override
	public ModelElement[] toModelArray(String typeName) {
		if (models.size(typeName) == 0) {
			loadModels(typeName);
		} // [end if] model size == 0
		return models.toArray(typeName);
	} // [end of method toModelArray]

	public void addModel(ModelElement me) {
		models.add(me);
	} // [end of method addModel]

	/**
	 * Links me to its parent, relationship ends, children and relationships, creating and adding
	 * any wrapper not yet held, then marks me prepared. Elements that are not PropertyHolders are
	 * left unprepared.
	 */
	public void prepareModel(ModelElement me) {
		if (me instanceof PropertyHolder) {
			ModelElement5 mme = ((PropertyHolder) me).getModelElement();
			System.out.println("mme: " + mme);
			ModelElement5 parent = mme.getParentElement();
			if (parent != null) {
				ModelElement pe = findElement(parent);
				if (pe == null) {
					pe = elementFactory.createModelElement(parent);
					if (pe != null) {
						models.add(pe);
						pe.r_setModelRepository(this);
					} // [end if] pe is not null
				} // [end if] pe is null
				if (pe != null) {
					pe.r_addChild(me);
				} // [end if] pe is not null
			} // [end if] parent element is not null

			// Type 'b' elements are treated as SimpleRelationship. Each end is attached only while
			// it is unset, so preparing twice does not attach it again.
			if (mme instanceof ModelElementSource && me.getModelType() == 'b') {
				RelationshipModel to = null;
				if (((SimpleRelationship) me).getTo() == null) {
					to = ((ModelElementSource) mme).getToElements();
					ModelElement te = findElement(to);
					if (te == null) {
						te = elementFactory.createModelElement(to);
						if (te != null) {
							models.add(te);
						} // [end if] te is not null
					} // [end if] te is null
					if (te != null) {
						te.r_addToRelationship((SimpleRelationship) me);
					} // [end if] te is not null
				} // [end if] to is null
				if (((SimpleRelationship) me).getFrom() == null) {
					// Reuses `to` for the from-side model.
					to = ((ModelElementSource) mme).getFromElements();
					ModelElement fe = findElement(to);
					if (fe == null) {
						fe = elementFactory.createModelElement(to);
						if (fe != null) {
							models.add(fe);
						} // [end if] fe is not null
					} // [end if] fe is null
					if (fe != null) {
						fe.r_addFromRelationship((SimpleRelationship) me);
					} // [end if] fe is not null
				} // [end if] from link is null
			} // [end if] mme is instance of ModelElementSource

			if (mme instanceof ConnectedElement2) {
				ModelElement5 mce = null;
				Iterator it = mme.childIterator();
				ModelElement ce = null;
				while (it.hasNext()) {
					mce = (ModelElement5) it.next();
					ce = findElement(mce);
					if (ce == null) {
						ce = elementFactory.createModelElement(mce);
						if (ce != null) {
							models.add(ce);
							ce.r_setModelRepository(this);
						} // [end if] ce is not null
					} // [end if] ce is null
					if (ce != null) {
						me.r_addChild(ce);
					} // [end if] ce is not null
				}
			} // [end if] mme is instance of ConnectedElement2

			if (mme instanceof RelationshipModel) {
				RelationshipModel r = (RelationshipModel) mme;
				ModelElementSource mes = null;
				ModelElement child = null;
				int fromCount = r.getFromRelationshipCount();
				for (int i = 0; i < fromCount; i++) {
					mes = r.getFromRelationship(i);
					child = findElement(mes);
					if (child == null) {
						child = elementFactory.createModelElement(mes);
						if (child != null) {
							models.add(child);
							child.r_setModelRepository(this);
						} // [end if] child is not null
					} // [end if] child is null
					// Non-'b' children are still registered but are not linked as relationships.
					if (child != null && child.getModelType() == 'b') {
						me.r_addFromRelationship((SimpleRelationship) child);
					} // [end if] child is bridge
				}
				int toCount = r.getToRelationshipCount();
				for (int i = 0; i < toCount; i++) {
					mes = r.getToRelationship(i);
					child = findElement(mes);
					if (child == null) {
						child = elementFactory.createModelElement(mes);
						if (child != null) {
							models.add(child);
							child.r_setModelRepository(this);
						} // [end if] child is not null
					} // [end if] child is null
					if (child != null && child.getModelType() == 'b') {
						me.r_addToRelationship((SimpleRelationship) child);
					} // [end if] child is bridge
				}
			} // [end if] mme is instance of RelationshipModel
			me.setIsPrepared(true);
		} // [end if] me is instance of PropertyHolder
	} // [end of method prepareModel]
}
