/*
 * Vector that also carries one arbitrary user object beside its elements; the no-argument
 * constructor leaves that object null.
 */
package app.ui;

import java.util.Vector;

public class ObjectVector extends Vector {

    protected Object userObject;

    public ObjectVector(Object userObject) {

        setUserObject(userObject);
    }

    public ObjectVector() {
        this(null);
    }

    public Object getUserObject() {
        return userObject;
    }

    public void setUserObject(Object userObject) {
        this.userObject = userObject;
    }
}
