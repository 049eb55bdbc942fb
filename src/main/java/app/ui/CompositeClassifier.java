/*
 * Models a named element that has two attachment links and two lists, and forwards most list calls
 * unchanged. Participants (NameProvider) live in repository2 and connection rules (ConnectionRule)
 * live in sourceModel; the numbered method suffixes pick which list a call goes to. canAdd
 * installs the source-role link, which getParentElement and getFromElements read back. canRemove
 * installs the target-role link, which getRootElement and getToElements read back. The
 * name-matching queries combine those links' model names with the rules. detachTo,
 * r_setModelRepository and isDeletable keep the links in step with the superclass's holder,
 * repository and deletion rules.
 */
package app.ui;

import java.util.Iterator;

public class CompositeClassifier extends UniqueNameModel implements
        ElementContainer4 {

    /**
     * Holds the participants; indexOf, add, remove, get3, removeAt3, iterator8, toArray5, size7
     * and isEmpty4 go here.
     */
    protected final ItemList39 repository2;

    /**
     * Holds the connection rules; the ConnectionRule overloads, get4, removeAt4, iterator9,
     * toArray6, size8, isEmpty5, containsName and removeByName go here.
     */
    protected final ElementList23 sourceModel;

    /**
     * Link in the source role, set through canAdd.
     */
    private ModelElementLink firstAttachment;

    /**
     * Link in the target role, set through canRemove.
     */
    private ModelElementLink secondAttachment;

    private boolean acceptsFirst(ModelElementLink aFromCls) {
        return true;
    }

    /**
     * Method add.
     *
     * @param connRule
     * @return boolean
     */
    public boolean add(ConnectionRule connRule) {
        return sourceModel.add(connRule);
    }

    public void remove(NameProvider element) {
        repository2.remove(element);
    }

    public NameProvider get3(int nIdx) {
        return repository2.get3(nIdx);
    }

    /**
     * Method toArray6.
     *
     * @return ConnectionRule[]
     */
    public ConnectionRule[] toArray6() {
        return sourceModel.toArray6();
    }

    public ConnectionRule[] getRules() {
        return toArray6();
    }

    public void removeAt3(int nIdx) {
        repository2.removeAt3(nIdx);
    }

    /**
     * Method iterator9.
     *
     * @return Iterator
     */
    public Iterator iterator9() {
        return sourceModel.iterator9();
    }

    /**
     * Method getParentElement.
     *
     * @return ModelElementLink
     */
    public ModelElementLink getParentElement() {
        return firstAttachment;
    }

    public CompositeClassifier(String name, int nAssociationType, String[] sSrcLabels,
                               ElementList23 refm2SrcList,
                               ItemList39 repository2,
                               RelationshipElementModel srcPrefs, int nSrcMulti,
                               int nTarMulti, boolean bUMLRef,
                               String[] sTarLabels, String[] sTarAliases,
                               boolean bShowTarLabel) {
        super(name, nAssociationType, sSrcLabels, srcPrefs, nSrcMulti,
                nTarMulti, bUMLRef, sTarLabels, sTarAliases, bShowTarLabel);

        sourceModel = refm2SrcList;

        this.repository2 = repository2;
    }

    /**
     * Method indexOf.
     *
     * @param participant
     * @return int
     */
    public int indexOf(NameProvider participant) {
        return repository2.indexOf(participant);
    }

    private boolean acceptsSecond(ModelElementLink aToCls) {
        return true;
    }

    /**
     * Method hasToEnd.
     *
     * @param refToName
     * @return boolean
     */
    public boolean hasToEnd(final String refToName) {
        boolean result = false;
        if ((null != refToName) && (null != repository2)) {
            // The scan compares each participant's getName with the given name and stops at the
            // first equal one; a null name, list or array gives false.
            final NameProvider[] participants = repository2.toArray5();
            if (null != participants) {
                int count = participants.length;
                for (int i = 0; ((!result) && (i < count)); i++)
                    if (refToName.equals(participants[i].getName()))
                        result = true;
            }
        }
        return result;
    }

    /**
     * @param nIdx
     * @return ConnectionRule
     */
    public ConnectionRule get4(int nIdx) {
        return sourceModel.get4(nIdx);
    }

    /**
     * Method getRootElement.
     *
     * @return ModelElementLink
     */
    public ModelElementLink getRootElement() {
        return secondAttachment;
    }

    public void removeAt4(int nIndex) {
        sourceModel.removeAt4(nIndex);
    }

    /**
     * Method indexOf.
     *
     * @param connRule
     * @return int
     */
    public int indexOf(ConnectionRule connRule) {
        return sourceModel.indexOf(connRule);
    }

    public ModelElement5 copyElement() {

        // resolveModel's result must be a CompositeClassifier, or this cast throws.
        CompositeClassifier result =
                (CompositeClassifier) super.resolveModel();
        // Each of this object's links takes attributes from the result's matching link, so both
        // links here must be non-null or the call throws.
        firstAttachment.copyAttributesFrom(result.getParentElement());

        secondAttachment.copyAttributesFrom(result.getRootElement());

        return result;
    }

    /**
     * Method hasFromEnd.
     *
     * @param refFromName
     * @return boolean
     */
    public boolean hasFromEnd(String refFromName) {
        boolean mbIsFound = false;

        // Without a source-side element or a name, the answer comes from removeByName on the rules
        // with the same name instead of from a rule match.
        if ((null == getFromElements()) || (null == refFromName))
            return removeByName(refFromName);
        else {
            String strFromCls =
                    getFromElements().getModelName();

            final ConnectionRule[] objs = sourceModel.toArray6();

            // Scans the rules from last to first for one that matches the source element's model
            // name paired with the given name, stopping at the first match.
            for (int i = objs.length - 1; (!mbIsFound && (i >= 0)); i--)
                if (objs[i].matches(strFromCls, refFromName))
                    mbIsFound = true;

            return mbIsFound;
        }
    }

    /**
     * Method isEmpty.
     *
     * @return boolean
     */
    public boolean isEmpty4() {
        return repository2.isEmpty4();
    }

    /**
     * Method detachTo.
     *
     * @param holder
     */
    public void detachTo(ComponentHolder holder) {
        // A missing holder is replaced by one from the object factory, so the rest of the method
        // always works on a real holder.
        if (holder == null)
            holder = ObjectFactory.getInstance().create(null);
        super.detachTo(holder);

        // Each link is detached into the holder only when the holder reports that it cannot accept
        // it; the target link is handled before the source link.
        if ((secondAttachment != null) && !holder.canAccept(secondAttachment))
            secondAttachment.detachTo(holder);
        if ((firstAttachment != null) && !holder.canAccept(firstAttachment))
            firstAttachment.detachTo(holder);

        // Finally this element leaves its repository, if it has one.
        if (repository != null)
            repository.removeElement(this);
    }

    /**
     * Method size7.
     *
     * @return int
     */
    public int size7() {
        return repository2.size7();
    }

    public boolean isDeletable() {
        boolean result = super.isDeletable();
        // Attached links block deletion even when the superclass would allow it.
        if (result &&
                ((getParentElement() != null) || (getRootElement() != null)))
            result = false;
        return result;
    }

    /**
     * @return RelationshipModel
     */
    public RelationshipModel getFromElements() {
        RelationshipModel result = null;

        // The result stays null when no source link is attached.
        if (firstAttachment != null)
            result = firstAttachment.getElement();

        return result;
    }

    /**
     * Method iterator.
     *
     * @return Iterator
     */
    public Iterator iterator8() {
        return repository2.iterator8();
    }

    /**
     * Method r_setModelRepository.
     *
     * @param dataRepository
     */
    public void r_setModelRepository(DataTypeRepository dataRepository) {
        final ModelElementLink first = getParentElement();
        final ModelElementLink second = getRootElement();

        // Both links are registered in a new repository before the superclass call; with null,
        // they leave the current repository, which is then cleared.
        if (dataRepository != null) {
            if (first != null)
                dataRepository.addElement(first);
            if (second != null)
                dataRepository.addElement(second);
        } else if (repository != null) {
            if (first != null)
                repository.removeElement(first);
            if (second != null)
                repository.removeElement(second);
            repository = null;
        }

        super.r_setModelRepository(dataRepository);
    }

    /**
     * Method size.
     *
     * @return int
     */
    public int size8() {
        return sourceModel.size8();
    }

    /**
     * Method containsName.
     *
     * @param className
     * @return boolean
     */
    public boolean containsName(String className) {
        return sourceModel.containsName(className);
    }

    /**
     * Method connects.
     *
     * @param fromEle
     * @param toEle
     * @return boolean
     */
    public boolean connects(String fromEle, String toEle) {
        boolean result = false;

        if ((null != fromEle) && (null != toEle)) {
            ConnectionRule[] rules = sourceModel.toArray6();
            // Scans from the last rule down; on a match, i is set to -1, so the loop ends with
            // result true. Example: with two rules where only the first matches, index 1 gives
            // false, index 0 gives true, and the loop stops.
            int i = rules.length - 1;
            for (; (i >= 0); i--) {
                final ConnectionRule rule = rules[i];

                result = rule.matches(fromEle, toEle);
                if (result)
                    i = -1;
            }
        }
        return result;
    }

    /**
     * Method canRemove.
     *
     * @param nestedClassifier
     * @return boolean
     */
    public boolean canRemove(ModelElementLink nestedClassifier) {
        boolean result = false;

        // acceptsFirst returns true for any link, so the swap always happens. The old target link
        // loses this as its owner, and the new one gains it along with the target role. A null
        // argument simply clears the link, and the return value stays false.
        if (acceptsFirst(nestedClassifier)) {
            if (secondAttachment != null)
                secondAttachment.setOwningContainer(null);
            secondAttachment = nestedClassifier;
            if (secondAttachment != null) {
                secondAttachment.setOwningContainer(this);
                secondAttachment.setRole(ModelElementLink.TARGET_ROLE);
            }
        }

        return result;
    }

    public boolean removeByName(String classifierName) {
        return sourceModel.removeByName(classifierName);
    }

    /**
     * @return RelationshipModel
     */
    public RelationshipModel getToElements() {
        RelationshipModel result = null;
        if (secondAttachment != null)
            result = secondAttachment.getElement();

        return result;
    }

    /**
     * Method hasElement.
     *
     * @return boolean
     */
    public boolean hasElement(String targetRole) {
        boolean result = false;

        // Without a target-side element or a role name, the answer is whether the rules contain
        // that name.
        if ((null == getToElements()) || (null == targetRole))
            return containsName(targetRole);
        else {
            String strToCls =
                    getToElements().getModelName();

            ConnectionRule[] rules = sourceModel.toArray6();
            int count = rules.length;
            // The given name is passed first and the target element's model name second, whereas
            // hasFromEnd passes the source model name first.
            for (int i = 0; ((!result) && (i < count)); i++)
                if (rules[i].matches(targetRole, strToCls))
                    result = true;

            return result;
        }
    }

    /**
     * Method isEmpty5.
     *
     * @return boolean
     */
    public boolean isEmpty5() {
        return sourceModel.isEmpty5();
    }

    /**
     * Method add.
     *
     * @param participant
     * @return boolean
     */
    public boolean add(NameProvider participant) {
        return repository2.add(participant);
    }

    public void remove(ConnectionRule connRule) {
        sourceModel.remove(connRule);
    }

    public boolean canAdd(ModelElementLink link) {
        boolean result = false;

        // acceptsSecond returns true for any link, so the old source link is released from this
        // owner. The new one, if not null, is owned here in the source role, and the result is
        // always true.
        if (acceptsSecond(link)) {
            if (firstAttachment != null)
                firstAttachment.setOwningContainer(null);
            firstAttachment = link;
            if (firstAttachment != null) {
                firstAttachment.setOwningContainer(this);
                firstAttachment.setRole(ModelElementLink.SOURCE_ROLE);
            }
            result = true;
        }

        return result;
    }

    /**
     * Method toArray5.
     *
     * @return NameProvider[]
     */
    public NameProvider[] toArray5() {
        return repository2.toArray5();
    }

}
