/*
 * UniqueNameModel subclass that adds no behavior; its constructor passes all ten arguments through
 * unchanged to the superclass.
 */
package app.ui;

public class OperationImpl extends UniqueNameModel implements ModelBase {

	public OperationImpl(String name, int id, String[] params, 
                ClassElementFactory2 identity, int mantissa, int db, 
                boolean noneType, String[] rt, String[] services, boolean hasPrivacy)
    {
		super(name, id, params, identity, mantissa, db, noneType, rt, services, hasPrivacy);
	}

}
