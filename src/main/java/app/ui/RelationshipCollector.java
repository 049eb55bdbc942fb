/*
 * Gathers the model elements related to a set of starting elements into a SymbolTable, according
 * to relationship conditions. collect builds a fresh table and, when they are not given, derives
 * the containment and association conditions from the list, then removes both from it. It then
 * runs four passes in a fixed order: children, owners, per-condition relationships, and last the
 * removal of children held by nested collectors. The helpers all write to the same table, pairing
 * a pending model with a table element and checking for presence first so repeated visits add
 * nothing twice.
 */
package app.ui;

import java.util.Vector;

public class RelationshipCollector {

	private RelationshipCondition[] relationTypes = null;
	
	private RelationshipCondition containmentType = null;
	
	private SymbolTable collector = null;
	
	private ModelElement5[] elements = null;
	
	private RelationshipCondition associationType = null;
	
	/**
	 * Each call replaces the table, so results from an earlier call are lost. The removal pass
	 * runs last so that children of multiplicity-2 non-Class elements end up absent from this
	 * table, whatever the earlier passes added.
	 */
	public void collect() {
		collector = new SymbolTable(elements);
		if(elements != null) {
			if(relationTypes != null) {
				if(containmentType == null) {
					containmentType = this.findContainmentType(relationTypes, 2);
				}
				if(associationType == null) {
					associationType = this.findContainmentType(relationTypes, 1);
				}
				// relationTypes becomes null when only the containment and association conditions
				// were given, and that skips the per-condition pass below.
				relationTypes = this.filterTypes(relationTypes, new RelationshipCondition[]{containmentType, associationType});
			}
			if(associationType != null) {
				for(int i=elements.length-1; i>=0; i--) {
					collectChildren(elements[i], associationType, collector, relationTypes);
				}
			}
			if(containmentType != null) {
				for(int i=elements.length-1; i>=0; i--) {
					collectOwners(elements[i], containmentType, collector);
				}
			}
			if(relationTypes != null) {
				for(int i=relationTypes.length-1; i>=0; i--) {
					RelationshipCondition type = relationTypes[i];
					for(int j=elements.length-1; j>=0; j--) {
						collectByKind(elements[j], type, collector);
					}
				}
			}
			if(associationType != null) {
				for(int i=elements.length-1; i>=0; i--) {
					collectChildrenOfType(elements[i], associationType, collector, relationTypes);
				}
			}
		}
	}
	
	public RelationshipCondition getContainmentType() {
		return containmentType;
	}
	
	/**
	 * Both handled ends add the container's to-side model as pending and the container as an
	 * element; any end other than 1 or 2 adds nothing.
	 */
	private void collectEnd(int end, ElementContainer4 element, RelationshipCondition type, SymbolTable table) {
		if(end == 2) {
			ModelElement5 child = element.getRootElement();
			RelationshipModel model = element.getToElements();
			if(!table.hasPending(model)) {
				table.addPending(model);
			}
			if(!table.containsElement(element)) {
				table.addElement(element);
			}
		} else if(end == 1) {
			ModelElement5 parent = element.getParentElement();
			RelationshipModel model = element.getToElements();
			if(!table.hasPending(model)) {
				table.addPending(model);
			}
			if(!table.containsElement(element)) {
				table.addElement(element);
			}
		}
	}
	
	/**
	 * Keeps, in original order, each non-null type that no non-null excluded condition matches.
	 * Returns null rather than an empty array when nothing is kept or either argument is null, and
	 * callers test for that null.
	 */
	private RelationshipCondition[] filterTypes(RelationshipCondition[] types, RelationshipCondition[] excluded) {
		Vector vector = new Vector();
		boolean conditionOK;
		if(types != null && excluded != null) {
			for(int i=0; i<types.length; i++) {
				conditionOK = true;
				RelationshipCondition type = types[i];
				if(type != null) {
					for(int j=excluded.length-1; j>=0; j--) {
						RelationshipCondition currentExcluded = excluded[j];
						if(currentExcluded != null) {
							if(currentExcluded.matches(type)) {
								conditionOK = false;
							}
						}
					}
					if(conditionOK) {
						vector.add(type);
					}
				}
			}
		}
		if(vector.size() > 0) {
			RelationshipCondition[] result = new RelationshipCondition[vector.size()];
			vector.toArray(result);
			return result;
		} else {
			return null;
		}
	}
	
	public RelationshipCollector(ModelElement5[] elements, RelationshipCondition[] relationTypes) {
		this(elements, null, null, relationTypes);
	}
	
	public RelationshipCollector(ModelElement5[] elements, RelationshipCondition containmentType, RelationshipCondition associationType, RelationshipCondition[] relationTypes) {
		this.elements = elements;
		this.containmentType = containmentType;
		this.associationType = associationType;
		this.relationTypes = relationTypes;
	}

	/**
	 * True for null and for any kind name other than "Class", so Class elements never get a nested
	 * collector.
	 */
	private boolean isNotClass(ModelElement5 element) {
		if(element != null && "Class".equals(element.getKindName())) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Scans from-relationships last to first. A relationship qualifies when its kind name equals
	 * the condition's name or the condition is the "RelationshipConditionAnyType" wildcard; its
	 * target model then becomes pending and the relationship an element. Null relationships and
	 * null kind names are skipped.
	 */
	private void collectAttributes(RelationshipModel model, RelationshipCondition type, SymbolTable table) {
		String name;
		String typeName;
		ModelElementSource source;
		for(int i=model.getFromRelationshipCount()-1; i>=0; i--) {
			source = model.getFromRelationship(i);
			if(source != null) {
				name = source.getKindName();
				typeName = type.getName();
				if(name != null) {
					if(name.equals(typeName) || typeName.equals("RelationshipConditionAnyType")) {
						RelationshipModel related = source.getTarget();
						if(!table.hasPending(related)) {
							table.addPending(related);
						}
						if(!table.containsElement(source)) {
							table.addElement(source);
						}
					}
				}
			}
		}
	}

	/**
	 * Mirror of collectAttributes over to-relationships, adding the model each relationship comes
	 * from instead of its target.
	 */
	private void collectAssociationRefs(RelationshipModel model, RelationshipCondition type, SymbolTable table) {
		String name;
		String typeName;
		ModelElementSource source;
		for(int i=model.getToRelationshipCount()-1; i>=0; i--) {
			source = model.getToRelationship(i);
			if(source != null) {
				name = source.getKindName();
				typeName = type.getName();
				if(name != null) {
					if(name.equals(typeName) || typeName.equals("RelationshipConditionAnyType")) {
						RelationshipModel opposite = source.getModel();
						if(!table.hasPending(opposite)) {
							table.addPending(opposite);
						}
						if(!table.containsElement(source)) {
							table.addElement(source);
						}
					}
				}
			}
		}
	}

	/*
	 * Collects the containers owning a model element, following the chain of containers upward when the kind is -1.
	 */
	private void collectOwners(ModelElement5 element, RelationshipCondition type, SymbolTable table) {
		// Kind 0 adds no owner; any other kind adds the direct owner, and -1 continues up the
		// chain. Recursion stops at a null owner or at one already pending, which also ends it if
		// the owner chain loops back.
		if(element != null) {
			int multi = type.getKind();
			if(multi != 0) {
				ContainerElement2 container = element.getOwner();
				if(container != null && !table.hasPending(container)) {
					table.addPending(container);
					if(-1 == multi) {
						collectOwners(container, type, table);
					}
				}
			}
		}
	}
	
	private void collectEndsForAssociation(RelationshipModel model, RelationshipCondition type, SymbolTable table) {
		collectEnds(1, model, type, table);
	}

	/**
	 * Works like collectEnd, but only when the element at the chosen end carries the "navigable"
	 * property; that element is the root for 2 and the parent for 1.
	 */
	private void collectNavigableEnd(int end, ElementContainer4 element, RelationshipCondition type, SymbolTable table) {
		if(end == 2) {
			if(element.getRootElement().hasProperty("navigable")) {
				RelationshipModel model = element.getToElements();
				if(!table.hasPending(model)) {
					table.addPending(model);
				}
				if(!table.containsElement(element)) {
					table.addElement(element);
				}
			}
		} else if(end == 1) {
			ModelElement5 element2 = element.getParentElement();
			if(element2.hasProperty("navigable")) {
				RelationshipModel model = element.getToElements();
				if(!table.hasPending(model)) {
					table.addPending(model);
				}
				if(!table.containsElement(element)) {
					table.addElement(element);
				}
			}
		}
	}

	/*
	 * Collects end elements of a relationship model that is of a type declared in a relationship condition.
	 */
	private void collectEnds(int end, RelationshipModel model, RelationshipCondition type, SymbolTable table) {
		ElementContainer4 element;
		ModelElementLink link;
		String name, typeName;
		// From-ends go to the same-side helpers and to-ends to the opposite-side helpers;
		// containers whose kind name is "Association" pass a navigability check first.
		for(int i=model.getFromEndCount()-1; i>=0; i--) {
			link = model.getFromEnd(i);
			if(link != null) {
				element = link.getOwningContainer();
				if(element != null) {
					name = element.getKindName();
					typeName = type.getName();
					if(name != null) {
						if(name.equals(typeName) || typeName.equals("RelationshipConditionAnyType")) {
							if(name.equals("Association")) {
								collectNavigableEnd(end, element, type, table);
							} else {
								collectEnd(end, element, type, table);
							}
						}
					}
				}
			}
		}
		for(int i=model.getToEndCount()-1; i>=0; i--) {
			link = model.getToEnd(i);
			if(link != null) {
				element = link.getOwningContainer();
				if(element != null) {
					name = element.getKindName();
					typeName = type.getName();
					if(name != null) {
						if(name.equals(typeName) || typeName.equals("RelationshipConditionAnyType")) {
							if(name.equals("Association")) {
								collectNavigableOpposite(end, element, type, table);
							} else {
								collectOppositeEnd(end, element, type, table);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Counterpart of collectEnd that adds the container's from-side model as pending.
	 */
	private void collectOppositeEnd(int end, ElementContainer4 element, RelationshipCondition type, SymbolTable table) {
		if(end == 2) {
			ModelElement5 parent = element.getParentElement();
			RelationshipModel model = element.getFromElements();
			if(!table.hasPending(model)) {
				table.addPending(model);
			}
			if(!table.containsElement(element)) {
				table.addElement(element);
			}
		} else if(end == 1) {
			ModelElement5 child = element.getRootElement();
			RelationshipModel model = element.getFromElements();
			if(!table.hasPending(model)) {
				table.addPending(model);
			}
			if(!table.containsElement(element)) {
				table.addElement(element);
			}
		}
	}

	/**
	 * Scans from the end, so when several conditions match, the last containment condition whose
	 * condition type equals the multiplicity wins; returns null when none matches. collect asks
	 * for 2 for containment and 1 for association.
	 */
	private RelationshipCondition findContainmentType(RelationshipCondition[] types, int multiplicity) {
		RelationshipCondition type = null;
		if(types != null) {
			for(int i=types.length-1; i>=0; i--) {
				type = types[i];
				if(type != null && "RelationshipConditionModelTypeContainment".equals(type.getName())) {
					if(multiplicity == type.getConditionType()) {
						return type;
					}
				}
			}
		}	
		return null;
	}
	
	/*
	 * Dispatches on the condition type: 2 collects targets and parent ends, 1 collects sources and child ends.
	 */
	private void collectByKind(ModelElement5 element, RelationshipCondition type, SymbolTable table) {
		// The element is cast to RelationshipModel, so a starting element of another type fails
		// here with a ClassCastException. Condition types other than 1 or 2 collect nothing.
		int conditionType = type.getConditionType();
		RelationshipModel model;
		if(2 == conditionType) {
			model = (RelationshipModel)element;
			collectAssociationRefs(model, type, table);
			collectAssociations(model, type, table);
		} else if(1 == conditionType) {
			model = (RelationshipModel)element;
			collectAttributes(model, type, table);
			collectEndsForAssociation(model, type, table);
		}
	}

	private void collectAssociations(RelationshipModel model, RelationshipCondition type, SymbolTable table) {
		collectEnds(2, model, type, table);
	}
	
	/*
	 * Adds the children of an element to the table, either through a nested collector or directly,
	 * depending on the multiplicity of the given condition.
	 */
	private void collectChildren(ModelElement5 element, RelationshipCondition type, SymbolTable table, RelationshipCondition[] types) {
		// With multiplicity 2 on a non-Class element, the children form their own collector. That
		// collector reuses this association condition and the filtered types but has no
		// containment condition, and its table is attached to the parent through addParent. With
		// multiplicity 1, each child becomes pending, and kind -1 recurses into grandchildren.
		if(element != null) {
			//process children of element
			int childrenCount = element.childrenCount();
			int multiplicity = type.getMultiplicity();
			if(childrenCount > 0) {
				if(2 == multiplicity && isNotClass(element)) {
					ModelElement5[] children = element.toChildrenArray();
					if(children != null) {
						RelationshipCollector collector = new RelationshipCollector(children, null, type, types);
						collector.collect();
						table.addParent(element, collector.getCollector());
					}
				} else if(1 == multiplicity) {
					ModelElement5 element2;
					for(int i=childrenCount-1; i>=0; i--) {
						element2 = element.getChildAt(i);
						if(element2 != null) {
							if(!table.hasPending(element2)) {
								table.addPending(element2);
							}
							if(-1 == type.getKind()) {
								this.collectChildren(element2, type, table, types);
							}
						}
					}
				}
			}
		}
	}

	public RelationshipCondition getAssociationType() {
		return associationType;
	}
	
	public SymbolTable getCollector() {
		return collector;
	}

	/**
	 * Navigability-checked form of collectOppositeEnd, testing the parent for end 2 and the root
	 * for end 1.
	 */
	private void collectNavigableOpposite(int end, ElementContainer4 element, RelationshipCondition type, SymbolTable table) {
		if(end == 2) {
			ModelElement5 element2 = element.getParentElement();
			if(element2.hasProperty("navigable")) {
				RelationshipModel model = element.getFromElements();
				if(!table.hasPending(model)) {
					table.addPending(model);
				}
				if(!table.containsElement(element)) {
					table.addElement(element);
				}
			}
		} else if(end == 1) {
			ModelElement5 element2 = element.getRootElement();
			if(element2.hasProperty("navigable")) {
				RelationshipModel model = element.getFromElements();
				if(!table.hasPending(model)) {
					table.addPending(model);
				}
				if(!table.containsElement(element)) {
					table.addElement(element);
				}
			}
		}
	}

	/**
	 * Removes from this table the children of multiplicity-2 non-Class elements, the same elements
	 * collectChildren hands to a nested collector, so that they appear only in that nested table.
	 */
	private void collectChildrenOfType(ModelElement5 element, RelationshipCondition type, SymbolTable table, RelationshipCondition[] types) {
		//process children of element
		if(element != null) {
			int childrenCount = element.childrenCount();
			int multiplicity = type.getMultiplicity();
			if(childrenCount > 0  && 2 == multiplicity && isNotClass(element)) {
				ModelElement5[] children = element.toChildrenArray();
				if(children != null) {
					table.removePendingAll(children);
					table.removeElements(children);
				}
			}
		}
	}	
}
