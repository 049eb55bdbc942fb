/*
 * Models a diagram element that holds other model elements in a typed collection, with add,
 * remove, reorder and lookup by type, name or index. Adding checks that the container is composite
 * and that the child's type is allowed. It renames the child with a numeric suffix when its name
 * clashes, takes the child from its old parent and fires a model change. A data-type repository,
 * when set, is given the current children and each child made by createChild. canAccept guards
 * against cycles and name clashes before a child is taken.
 */
package app.ui;

public class ContainerElement2 extends AbstractDiagramElement {
    /**
     * Holds the children; every add, remove, reorder and lookup below goes through this
     * collection.
     */
    protected final MetaModelCollection children = new MetaModelElementCollection();

    /**
     * Gets the array that contains the id's of alowed to contain element id's
     */
    
    public java.lang.String[] getAllowContainModelTypes
    (
    )
    {
        return extraNames;
    }

    public int childrenCount(String _modelType){
    	return children.indexOfName(_modelType);
    }

    public final int indexOfChild(ModelElement5 _child) {
        return children.indexOfElement(_child);
    }

    public final int childrenCount() {
        return children.size();
    }

    public boolean hasChildren() {
        return (childrenCount() > 0);
    }

    /**
     * Replaces the child order with that of the given collection, then fires reorderChild with
     * null old and new values and marks the element modified; the children's parent links are not
     * touched.
     */
    public void reorderChildren(MetaModelCollection _reordered) {
        children.copyFrom(_reordered);
        fireModelChange("reorderChild",null,null);
        markModified();
    }

    public final ModelElement5 getChildAt(int _index) {
        return children.getElement(_index);
    }

    public ContainerElement2
    (
        final String p_roseName,
        final int p_allowedOccurrance,
        final String[] p_allowContainModelTypes,
        final NameModel nameModel,
        final int nameModelWidth,
        final int nameModelHeight,
        final boolean displayStereotype,
        final String[] nameModelPropertiesNames,
        final String[] nameModelPropertiesValues,
        final boolean minWidthHeightComputed
    )
    {
        super
        (
            p_roseName,
            true,
            p_allowedOccurrance,
            p_allowContainModelTypes,
            nameModel,
            nameModelWidth,
            nameModelHeight,
            displayStereotype,
            nameModelPropertiesNames,
            nameModelPropertiesValues,
            minWidthHeightComputed
        );
    }


    /**
     * With a repository, the repository creates the element, and a non-null one is offered to
     * addChild and then registered with the repository whether or not addChild took it. Without a
     * repository, the element comes from the ModelRepository3 singleton by type, and addChild
     * returns false for null. The returned element may therefore not be a child of this container.
     */
    public ModelElement5 createChild(final String p_roseName)
    {
        ModelElement5 _result = null;
        if(repository != null)
        {
            _result = repository.createAndAdd(p_roseName, false);
            if(_result != null)
            {
                addChild(_result);
                repository.addElement(_result);
            }
        }
        else
        {
            _result = ModelRepository3.getInstance().getElementByType(p_roseName);
            addChild(_result);
        }
    	
        return _result;
    }

    public ModelElement5[] toChildrenArray()
    {
        return children.toArray();
    }

    /**
     * A null id is never allowed. A container whose type allows all (the meta type's exclusive
     * flag) treats the type list as a deny list, otherwise as an allow list.
     */
    public final boolean allowContains(final String rmtId)
    {
        boolean _result = false;
        if(rmtId != null)
        {
            // Example: with types {A, B}, an exclusive container rejects B and accepts C, while a
            // non-exclusive one accepts B and rejects C.
            if(getMetaType().isExclusive())
            {
                _result = true;
                final String[] _notAllowContains = getAllowContainModelTypes();
                for(int i = _notAllowContains.length -1 ; _result == true && i >= 0 ; i--)
                {
                    if(rmtId.equals(_notAllowContains[i]))
                    {
                       _result = false;
                    }
                }
            }
            else
            {
                // Reads extraNames directly, while the branch above goes through
                // getAllowContainModelTypes, so an override of that getter affects only the
                // exclusive case.
                for(int i = extraNames.length - 1 ; _result == false &&
                            		i >= 0 ; --i)
                {
                    if(rmtId.equals(extraNames[i]))
                    {
                        _result = true;
                    }
                }
            }
        }
        return _result;
    }

    public final boolean addChild(ModelElement5 _child) {
        return addChild(_child,-1);
    }

    /**
     * Takes only a non-null child of an allowed type, and only while this element is composite;
     * otherwise it returns false and nothing changes.
     */
    public final boolean addChild(final ModelElement5 child,final int pos) {
        boolean _result = false;
        if
        (
            child != null &&
            isComposite() &&
            allowContains(child.getModelName())
        )
        {
            int aKind = child.getKind();
            // Kind 1 names are made unique across the whole repository; with no repository there
            // is no renaming. The suffix is added to the original name each time, starting at 2,
            // so if Foo and Foo2 both exist, Foo2 is tried and Foo3 is used.
            if(aKind == 1)
            {
                DataTypeRepository a_repository = getRepository();
                if(a_repository != null)
                {
                    String aNameType = child.getModelName();
                    String anOldName = child.getNameText();
                    String aNewName = anOldName;
                    int i = 2;
                    boolean aHasDuplicate = false;
                    while(a_repository.hasDuplicate(child,aNameType, aNewName))
                    {
                        aNewName = (new StringBuffer()).append(anOldName).append(i++).toString();
                        aHasDuplicate = true;
                    }
                    if(aHasDuplicate)
                    {
                        child.rename(aNewName);
                    }
                }
            }
            else
            if(aKind == 2)
            {
                final String modelType = child.getModelName();
                final String anOldName = child.getNameText();
                String aNewName = anOldName;
                int i = 2;
                boolean aHasDuplicate = false;
                ModelElement5 aChild = getChildByName(modelType,aNewName);
                while(aChild != child && aChild != null)
                {
                    aNewName = new StringBuffer().append(anOldName).append(i++).toString();
                    aChild = getChildByName(modelType,aNewName);
                    aHasDuplicate = true;
                }
                if(aHasDuplicate)
                {
                    child.rename(aNewName);
                }
            }
        	// Renaming happens before the insert, so a child that insertAt refuses keeps its new
        	// name.
        	_result = children.insertAt(child, pos);
            if(_result) {
            	// The old parent drops the child only after the insert succeeds. The parent link
            	// is then set here, and childAdded carries the child as the new value.
            	if(child.getParent() != null)
            		child.getParent().removeChild(child);
                child.setParent(this);
                fireModelChange("childAdded",null,child);
                markModified();
            }
        }
        return _result;
    }

    /**
     * Unlike removeChild, this leaves the child's parent link set and fires no change event.
     */
    public final void removeChildAt(int _index) {
        children.removeAt(_index);
        markModified();
    }

    /**
     * A child whose parent is another container is still taken out of this collection, but the
     * case is only logged and the parent link is left as is; otherwise the parent link is cleared.
     * markModified runs before childRemoved is fired with the child as the old value.
     */
    public final void removeChild(final ModelElement5 _child) {
        if(_child != null) {
            children.remove2(_child);
            if(_child.getParent() != null && _child.getParent() != this) {
                Log.logStringWarning
                (
                    "Remove child has some problem: "+_child.getParent()
                );
            } else {
                _child.setParent(null);
            }
            markModified();
            fireModelChange("childRemoved",_child,null);
        }
    }

    public java.util.Iterator childIterator(final String _modelType){
        return children.iteratorFor(_modelType);
    }

    /**
     * Returns true when the first argument is the second, or the second is one of its ancestors.
     * The upward walk stops after 1000 parents, so a parent cycle cannot loop forever, and an
     * ancestor farther up than that is not found.
     */
    private boolean isSameOrAncestor(final ModelElement5 c,final ModelElement5 a)
    {
        boolean result = false;
        if(c != null && a != null)
        {
            result = (c == a);
            AbstractDiagramElement _parent = c.getParent();
            int i = 0;
            while(result == false &&
                  		_parent != null && i++ < 1000)
            {
                if(a == _parent)
                {
                    result = true;
                }
                else
                {
                    _parent = _parent.getParent();
                }
            }
        }
        return result;
    }

    public ModelElement5 getChildAt(final String _modelType,int pos) {
        return children.getElementAt(_modelType,pos);
    }

    /**
     * Because the call is isSameOrAncestor(this, child), a child that is this container or one of
     * its ancestors is refused, since that would make a cycle. Kinds 0 and 1 then need only an
     * allowed type. Kind 2 also needs no other child with the same type and name. Any other kind
     * is refused, and isComposite is not checked here.
     */
    public boolean canAccept(final ModelElement5 _child) {
        boolean _result = false;
        if(_child != null && isSameOrAncestor(this,_child) == false) {
            final String aType = _child.getModelName();
            if(allowContains(aType))
            {
                final int aKind = _child.getKind();
                if(aKind == 0) {
                    _result = true;
                } else if(aKind == 2) {
                    final ModelElement5 aChild = getChildByName(aType,_child.getNameText());
                    if(aChild == null || aChild == _child) {
                        _result = true;
                    }
                } else if(aKind == 1) {
                    _result = true;
                }
            }
        }
        return _result;
    }

    /**
     * A container with any children is never deletable, whatever the superclass decides.
     */
    public boolean isDeletable() {
        boolean _result = super.isDeletable();
        if(_result && childrenCount() > 0){
            _result = false;
        }
        return _result;
    }

    /**
     * Looks up by model type alone through findElement; the two-argument form below also matches
     * the name.
     */
    public ModelElement5 getChildByName(final String _modelType){
        return children.findElement(_modelType);
    }

    public java.util.Iterator childIterator(){
        return children.iterator();
    }

    /**
     * A non-null repository is stored and given every current child. A kind 1 element whose own
     * name clashes then gets the first free suffix from 2 up, so Foo clashing with Foo and Foo2
     * becomes Foo3. A null argument removes the children from the stored repository and clears it.
     * Setting a new repository over an old one leaves the children registered in the old one.
     */
    public void r_setModelRepository(final DataTypeRepository r){
        if(r != null)
        {
            repository = r;
            final ModelElement5[] anElementsFromResource = toChildrenArray();
            for(ModelElement5 anEl : anElementsFromResource)
            {
                repository.addElement(anEl);
            }

            final String aType = getModelName();
            if(getKind() == 1 &&
               r.hasDuplicate(this, aType,getNameText()))
            {
                final String aBaseName = getNameText();
                int i = 2;
                String aName = (new StringBuffer()).append(aBaseName).append(i).toString();
                while(r.hasDuplicate(this,aType, aName))
                {
                    aName = (new StringBuffer()).append(aBaseName).append(++i).toString();
                }
                rename(aName);
            }
        }
        else if(repository != null)
        {
            final ModelElement5[] anElementsFromResource = toChildrenArray();
            for(ModelElement5 anEl : anElementsFromResource)
            {
                repository.removeElement(anEl);
            }
            repository = null;
        }
    }

    public ModelElement5 getChildByName(final String _modelType,final String _name){
        return children.findByPair(_modelType,_name);
    }

    public boolean childNameExists(final String _modelType,final String _name) {
        return getChildByName(_modelType,_name) != null;
    }
}
