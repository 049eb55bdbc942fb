/*
 * Holds a name plus two lists, one of operations and one of attributes, each with count, array,
 * index, lookup and add methods. Both lists stay null until the first successful add, so every
 * reader treats a null list as empty. Counts give 0, the array getters give null, index lookups
 * give -1, and the indexed getters and name lookups give null. Adding rejects null or already
 * contained items and sets the item's owner to this model before storing it.
 */
package app.ui;

import java.util.Vector;

/**
 * Named container of attributes and operations.
 */
public class NamespaceModel extends LayoutNode {

    // Delegated lists
    private Vector operationList;

    /**
     * Internal variable.
     */
    private String name;

    private Vector attributeList;

    public int getAttributeCount() {
        Vector vector = attributeVector();
        if (vector == null) {
            return 0;
        }
        return vector.size();
    }

    public EmptyNode2 findAttributeByName(String name) {
        EmptyNode2 result = null;
        EmptyNode2[] attributes = getAttributes();
        if (attributes == null) {
            return result;
        }
        // The scan runs from the last attribute backwards and stops at the first match, so the
        // latest added wins on duplicate names. Example: names "x", "y", "x" return the third
        // attribute.
        for (int i = attributes.length - 1; i >= 0  &&  result == null; i--)
            if (attributes[i].getName().equals(name)) {
                result = attributes[i];
            }
        return result;
    }

    /**
     * Getter.
     *
     * @return Operation2[]
     */
    public Operation2[] getOperations() {
        Vector vector = operationVector();
        if (vector == null) {
            return null;
        }
        // The array is sized from getOperationCount, which reads the same list, so toArray fills
        // it exactly.
        return (Operation2[])vector.toArray(new Operation2[getOperationCount()]);
    }

    /**
     * Setter.
     *
     * @param name
     */
    public void setName(String name) {
        this.name = name;

    }

    public Operation2 findOperationByName(String name) {
        Operation2 result = null;
        Operation2[] operations = getOperations();
        if (operations == null) {
            return result;
        }
        // The backward scan means that among operations sharing a name, the one added last is
        // returned.
        for (int i = operations.length - 1; i >= 0  &&  result == null; i--) {
            Operation2 operation = operations[i];
            if (operation.getName().equals(name)) {
                result = operation;
            }
        }

        return result;
    }

    /**
     * Getter.
     *
     * @return int
     */
    public int indexOfOperation(Operation2 operation) {
        Vector vector = operationVector();
        // A null operation or a list that was never created both give -1, the same as an operation
        // that is not present.
        if (vector == null || operation == null) {
            return -1;
        }
        return vector.indexOf(operation);
    }

    /**
     * Getter.
     *
     * @return int
     */
    public int indexOfAttribute(EmptyNode2 attribute) {
        Vector vector = attributeVector();
        if (vector == null || attribute == null) {
            return -1;
        }
        return vector.indexOf(attribute);
    }

    /**
     * Getter.
     *
     * @return java.lang.String
     */
    public String getName() {
        return name;
    }

    /**
     * Getter.
     *
     * @return EmptyNode2[]
     */
    public EmptyNode2[] getAttributes() {
        Vector vector = attributeVector();
        if (vector == null) {
            return null;
        }

        return (EmptyNode2[])vector.toArray(new EmptyNode2[getAttributeCount()]);
    }

    /**
     * Getter.
     *
     * @param index int
     * @return Operation2
     */
    public Operation2 getOperation(int index) {

        Vector vector = operationVector();
        // Only negative indexes are screened. An index at or past the size reaches Vector.get,
        // which throws ArrayIndexOutOfBoundsException.
        if (vector == null || index <= -1) {
            return null;
        }
        return (Operation2)vector.get(index);
    }

    /**
     * Setter.
     *
     * @param operation Operation2
     */
    public boolean addOperation(Operation2 operation) {
        if (operation == null) {
            return false;
        }
        Vector vector = operationVector();
        if (vector == null) {
            // The first add creates the list, and it is re-read through the private getter so all
            // access goes through operationVector.
            operationList = new Vector();
            vector = operationVector();
        }
        else {
            // Vector.contains compares with equals, so an equal but distinct operation is rejected
            // as a duplicate and gets no owner.
            if (vector.contains(operation)) {
                return false;
            }
        }
        // The owner is set only for operations actually stored. Vector.add returns true, so a
        // fresh add reports true.
        operation.setOwner(this);
        return vector.add(operation);
    }

    /**
     * Getter.
     *
     * @param index int
     * @return EmptyNode2
     */
    public EmptyNode2 getAttribute(int index) {

        Vector vector = attributeVector();
        if (vector == null || index <= -1) {
            return null;
        }
        return (EmptyNode2)vector.get(index);
    }

    /**
     * Getter for the attribute list.
     */
    private Vector attributeVector() {
        return attributeList;
    }

    public int getOperationCount() {
        Vector vector = operationVector();
        if (vector == null) {
            return 0;
        }
        return vector.size();
    }

    /**
     * Setter.
     *
     * @param attribute EmptyNode2
     */
    public boolean addAttribute(EmptyNode2 attribute) {
        if (attribute == null) {
            return false;
        }
        Vector vector = attributeVector();
        if (vector == null) {
            // This mirrors addOperation: the first attribute creates the list, and later
            // duplicates by equals are rejected with false.
            attributeList = new Vector();
            vector = attributeVector();
        }
        else {
            if (vector.contains(attribute)) {
                return false;
            }
        }
        attribute.setOwner(this);
        return vector.add(attribute);
    }

    /**
     * Getter for the operation list.
     */
    private Vector operationVector() {
        return operationList;
    }


}
