/*
 * Edits a CRC card. loadFrom copies the template table (sourceTable) into a working row list and
 * fills its frames from the element's name, superClasses, subClasses and documentation values. It
 * then replaces the template's attribute and responsibility rows with one copy per CRCAttribute or
 * CRCResponsibility child. writeBack reverses this: it overwrites those values and rebuilds the
 * element's CRC children from the current rows. The list methods delegate to the working rows,
 * while getFlatRows and getParentRows expose parallel arrays that refresh computes from
 * sourceTable.
 */
package app.ui;

import java.util.Iterator;

public class CrcCardModel implements ElementList31, CrcConstants, XmlTagNames {
	
	/**
	 * Custom leaves of sourceTable in depth-first order, rebuilt only by refresh; the entry at
	 * index i pairs with parentRows[i].
	 */
	private ModelNode6[] flatRows;
	private String name;
    private ModelElement5 element;
    private ElementList31 sourceTable;
    /**
     * parentRows[i] is the container that buildRows linked to flatRows[i].
     */
    private ContainerNode5[] parentRows;
    /**
     * Working copy of the template; writeBack and all list methods operate on it, and each
     * loadFrom replaces it.
     */
    private ElementList31 rows;
	private PropertyHolder5 store;

    public ModelNode6 findByName(String name, int index) {
        return rows.findByName(name, index);
    }

    public void putProperty(String name, Object value) {
        store.setValue(name, value);
    }

    public Iterator iterator() {
        return rows.iterator();
    }
	
	/**
	 * Needs the working rows to still hold the frames and row blocks that loadFrom located. The
	 * element's existing CRC children are discarded rather than merged, so the order of the rows
	 * becomes the order of the children.
	 */
	public void writeBack() {
        ModelElement5 element = this.element;
        element.setDescription("name", getName());
        element.setDescription("superClasses", ModelPathUtil.findFrame(this, "superClasses").getText());
        element.setDescription("subClasses", ModelPathUtil.findFrame(this, "subClasses").getText());
        element.setDescription("documentation", ModelPathUtil.findFrame(this, "description").getText());
        Iterator iterator = element
            .childIterator("CRCAttribute");
        int idx = element
            .childrenCount("CRCAttribute");
        // Children are copied into an array first, so removal starts only after iteration has
        // finished; idx is then reset to count filled slots.
        ModelElement5[] elements = new ModelElement5[idx];
        idx = 0;
        if (iterator != null) {
            while (iterator.hasNext()) {
                elements[idx++] = (ModelElement5) iterator.next();
            }
            for (int i = elements.length - 1; i >= 0; i--) {
                element.removeChild(elements[i]);
            }
        }

        iterator = element
            .childIterator("CRCResponsibility");
        idx = element
            .childrenCount("CRCResponsibility");
        elements = new ModelElement5[idx];
        idx = 0;
        if (iterator != null) {
            while (iterator.hasNext()) {
                elements[idx++] = (ModelElement5) iterator.next();
            }
            for (int i = elements.length - 1; i >= 0; i--) {
                element.removeChild(elements[i]);
            }
        }
        int idx1 = 0;
        ContainerNode5 attributes = (ContainerNode5) ModelPathUtil
                .findNodeInModel(rows, "attributesRowBlock");
        // Rows are fetched by name and occurrence index, and the loop ends at the first index with
        // no match. For example, three attribute rows produce children for indices 0, 1 and 2, and
        // the loop stops at 3.
        ModelNode6 row = attributes.findByName("attributeRow", idx1);
        while (row != null) {
            ObjectModel attr = element
                    .createChild("CRCAttribute");
            attr.setDescription("name", row
                    .findItemByName("attributeName").getText());
            attr.setDescription("documentation",
                            row
                                    .findItemByName("attributeDescription")
                                    .getText());
            row = attributes.findByName("attributeRow",
                    ++idx1);
        }

        idx1 = 0;
        ContainerNode5 responsibilities = (ContainerNode5) ModelPathUtil
                .findNodeInModel(rows, "responsibilitiesRowBlock");
        row = responsibilities.findByName("responsibilityRow",
                idx1);
        while (row != null) {
            ObjectModel resp = element
                    .createChild("CRCResponsibility");
            resp.setDescription("name", row
                    .findItemByName("responsibilityName").getText());
            resp.setDescription("collaborator", row
                    .findItemByName("responsibilityCollaborator")
                    .getText());
            row = responsibilities.findByName(
                    "responsibilityRow", ++idx1);
        }
    }

	public ModelNode6[] getFlatRows() {
		return flatRows;
	}
	
	public String getName() {
		return name;
	}

	public void removeElement(ModelNode6 node) {
		rows.removeElement(node);
	}
	
	public String[] getSuperClassNames(ModelNode6 node) {
		return ModelPathUtil.findNodeByName(sourceTable, node.getBaseName()).listAllNames();
	}

    public int getStoreSize() {
        return store.getCount();
    }

    public String[] getSubClassNames(ModelNode6 node) {
		return ModelPathUtil.findNodeByName(sourceTable, node.getBaseName()).listTemplateLabels();
	}
	
	/**
	 * Walks containers depth-first and adds the leaf nodes marked custom to result.
	 */
	private void collectLeaves(ModelNode6 node, ElementList31 result) {
		// Containers are never added themselves, even when marked custom.
		if (node instanceof ContainerNode5) {
			final ContainerNode5 container = (ContainerNode5) node;
			final ModelNode6[] children = container.toArray();
			for (int i = 0; i < children.length; i++) {
				final ModelNode6 child = children[i];
				collectLeaves(child, result);
			}
		} else if (node.isCustom()) {
			result.add(node);
		}
	}

    /**
     * sourceTable must be set before loadFrom copies it. store is created afterwards, and refresh
     * runs once inside loadFrom and once more here.
     */
    public CrcCardModel(ModelElement5 element, ElementList31 table) {
        sourceTable = table;
        this.element = element;
        loadFrom(this.element);
        store = new ObjectMultiMap();
        refresh();
    }

    private ModelNode6[] buildRows() {
        // Leaves come from sourceTable, not from the working rows, so flatRows reflects the
        // template rather than the rows added per card.
        final ElementList31 newFlatRows = new CardModelImpl();
        final ModelNode6[] sourceFlatRows = sourceTable.toArray();
        for (int i = 0; i < sourceFlatRows.length; i++) {
            collectLeaves(sourceFlatRows[i], newFlatRows);
        }
        final ModelNode6[] sp = sourceTable.toArray();
        final int sl = sp.length;
        final ModelNode6[] flat = newFlatRows.toArray();
        parentRows = new ContainerNode5[flat.length];
        // For each leaf, linkMatch rebinds its template to a container in sourceTable that has the
        // same name as the current template. If nothing matches, the old template is kept. In both
        // cases the resulting template is stored in parentRows[i].
        for (int i = flat.length - 1; i >= 0; i--) {
            final ModelNode6 node = flat[i];
            final String baseName = node.getTemplate().getName();
            int j = 0;
            while (j < sl) {
                // j is incremented inside the condition, and the loop breaks after the first
                // top-level node that yields a match.
                if (linkMatch(node, sp[j++], baseName)) {
                    break;
                }
            }
            parentRows[i] = node.getTemplate();
        }
        return flat;
    }

	public void setName(String value) {
		name = value;
	}
	
	public Object[] getValues(String key) {
		return store.getValues(key);
	}

    public int indexOf(ModelNode6 row) {
        return rows.indexOf(row);
    }
	
	public ContainerNode5[] getParentRows() {
		return parentRows;
	}
	
	public void clear() {
		rows.clear();
	}

    public ModelNode6 getAt(int indexOfTop) {
        return rows.getAt(indexOfTop);
    }
	
	public void insertAt(int indexOfTop, ModelNode6 node) {
		rows.insertAt(indexOfTop, node);
	}

    /**
     * loading data from CRCCard Element
     * @param el
     */
    public void loadFrom(ModelElement5 el) {
        this.element = el;
        // A fresh list on each call, so a repeated load discards any edits made to the previous
        // rows.
        rows = new CardModelImpl();
        setName(el.getStringOf("name"));
        // Relies on the copied template holding superClasses, subClasses and description frames
        // and both row blocks; each is dereferenced without a null check.
        ModelPathUtil.copyChildren(rows, sourceTable);
        ElementStyle2 frame = null;
        frame = ModelPathUtil.findFrame(rows, "superClasses");
        frame.setText(el.getStringOf("superClasses"));
        frame = ModelPathUtil.findFrame(rows, "subClasses");
        frame.setText(el.getStringOf("subClasses"));
        frame = ModelPathUtil.findFrame(rows, "description");
        frame.setText(el.getStringOf("documentation"));

        ContainerNode5 attributes = (ContainerNode5) ModelPathUtil
                .findNodeInModel(rows, "attributesRowBlock");
        // The first attributeRow serves as a prototype. It is detached from the block and copied
        // once per CRCAttribute child, so an element with no such children leaves the block empty.
        final ModelNode6 attributeRow = attributes.findByName("attributeRow", 0);
        attributeRow.useBaseName();
        attributes.removeElement(attributeRow);
        // one custom row per child element
        Iterator iterator = el.childIterator("CRCAttribute");
        if (iterator != null) {
            while (iterator.hasNext()) {
                ObjectModel attr = (ModelElement5) iterator
                        .next();
                ModelNode6 row = ModelPathUtil.copyLeaf(
                        attributeRow, attributes);
                row.findItemByName("attributeName")
                        .setText(attr.getStringOf("name"));
                row.findItemByName("attributeDescription")
               .setText(
                                        attr.getStringOf("documentation"));
            }
        }

        ContainerNode5 responsibilities = (ContainerNode5) ModelPathUtil
                .findNodeInModel(rows, "responsibilitiesRowBlock");
        final ModelNode6 respRow = responsibilities.findByName("responsibilityRow", 0);
        respRow.useBaseName();
        responsibilities.removeElement(respRow);
        // one custom row per child element
        iterator = el.childIterator("CRCResponsibility");
        if (iterator != null) {
            while (iterator.hasNext()) {
                ObjectModel resp = (ModelElement5) iterator
                        .next();
                ModelNode6 row = ModelPathUtil.copyLeaf(
                        respRow, responsibilities);
                row.findItemByName("responsibilityName")
                        .setText(resp.getStringOf("name"));
                row.findItemByName("responsibilityCollaborator")
                        .setText(resp.getStringOf("collaborator"));
            }
        }

        // During construction store is still null at this point; refresh does not use it.
        refresh();
    }
	
	/**
	 * Depth-first search that tests a container's own name before its children and visits children
	 * from last to first; non-container nodes never match. The first hit sets the node's template
	 * and ends the search.
	 */
	private boolean linkMatch(ModelNode6 node, ModelNode6 match, String name) {
		if (match instanceof ContainerNode5) {
			final ContainerNode5 p = (ContainerNode5) match;
			if (p.getName().equals(name)) {
				node.setTemplate(p);
				return true;
			} else {
				final ModelNode6[] fl = p.toArray();
				for (int i = fl.length - 1; i >= 0; i--) {
					if (linkMatch(node, fl[i], name)) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
    /**
     * None of the list mutators call refresh, so flatRows and parentRows keep the values from the
     * last load.
     */
    public void removeAt(int index) {
        rows.removeAt(index);
    }

    public void add(final ModelNode6 node) {
        rows.add(node);
    }
	
	public ModelNode6[] toArray() {
		return rows.toArray();
	}
	
    private void refresh() {
        flatRows = buildRows();
    }
	
	public int size() {
		return rows.size();
	}
	
}
