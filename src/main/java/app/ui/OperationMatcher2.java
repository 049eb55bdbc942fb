/*
 * Detects duplicate operations by signature. Two operations match when their names, return types,
 * parameter counts and each positional parameter's name and type all agree. hasMatchingOperation
 * searches the owner's Operation children, then the pending list, then the known list. addPending
 * keeps only operations with no match among known ones, and addOperation and getOperations fill
 * and read the known list.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

public class OperationMatcher2
{

	private final Vector knownOperations;
	private final ModelElement5 owner;
	private final Vector pendingOperations = new Vector();

	/**
	 * The name is compared first, and the return type is checked only if the names agree.
	 */
	public boolean sameSignature(ModelElement5 operation1, ModelElement5 operation2)
	{
		boolean sameType = operation1.getName().equals(operation2.getName());
		if (sameType)
		{
			String name = "returnType";
			String type1 = null;
			ValueBinding binding2 = (ValueBinding) operation1.getProperty(name);
			Object object1 = binding2.getValue();
			if (object1 instanceof String)
				type1 = (String) object1;
			else if (object1 instanceof ModelElement5)
				type1 = ((ModelElement5) object1).getName();

			// A blank return type counts as absent, so one that is only whitespace is treated like
			// no return type at all.
			if (type1 != null && type1.trim().length() == 0) type1 = null;

			String type2 = null;
			ValueBinding binding = (ValueBinding) operation2.getProperty(name);
			Object object2 = binding.getValue();
			if (object2 instanceof String)
				type2 = (String) object2;
			else if (object2 instanceof ModelElement5)
				type2 = ((ModelElement5) object2).getName();

			if (type2 != null && type2.trim().length() == 0) type2 = null;
			// Two absent return types match, and one absent against one present does not; for
			// example void against a blank type gives false.
			if (type1 == null && type2 == null) sameType = true;
			else if (type1 != null && type2 != null) sameType = type1.equals(type2);
			else sameType = false;
		}

		if (sameType)
		{
			// Parameters are compared by position, so foo(int a, String b) and foo(String b, int
			// a) do not match.
			int paramCount1 = operation1.childrenCount("Parameter");
			int paramCount2 = operation2.childrenCount("Parameter");
			sameType = paramCount1 == paramCount2;
			if (sameType)
			{
				// stop at the first parameter whose type differs
				for (int i = 0;sameType && i < paramCount2;i++)
				{
					sameType = sameParameterType(operation1.getChildAt("Parameter", i), operation2.getChildAt("Parameter", i));
				}
			}
		}
		return sameType;
	}

	public boolean hasMatchingOperation(ModelElement5 operation)
	{
		boolean exists = false;
		// exists starts false, so the owner's children are always searched first; a null iterator
		// skips that search.
		if (!exists)
		{
			Iterator iter = owner.childIterator("Operation");
			while (!exists && iter != null && iter.hasNext())
			{
				ModelElement5 storedOperation = (ModelElement5) iter.next();
				exists = sameSignature(operation, storedOperation);
			}
		}
		if (!exists)
		{
			Enumeration ops = pendingOperations.elements();
			while (!exists && ops.hasMoreElements())
			{
				ModelElement5 op1 = (ModelElement5) ops.nextElement();
				exists = sameSignature(operation, op1);
			}
		}
		if (!exists)
		{
			Enumeration ops = knownOperations.elements();
			while (!exists && ops.hasMoreElements())
			{
				ModelElement5 op1 = (ModelElement5) ops.nextElement();
				exists = sameSignature(operation, op1);
			}
		}
		return exists;
	}

	public OperationMatcher2(ModelElement5 owner)
	{
		this.knownOperations = new Vector();
		this.owner = owner;
	}

	/**
	 * The operation is added before the check and removed again if any known operation matches, so
	 * the pending list ends up holding only operations with no known match.
	 */
	public void addPending(ModelElement5 operation)
	{
		pendingOperations.add(operation);
		boolean exists = false;
		Enumeration knownEnum = knownOperations.elements();
		while (!exists && knownEnum.hasMoreElements())
		{
			ModelElement5 op2 = (ModelElement5) knownEnum.nextElement();
			boolean isMatch = sameSignature(operation, op2);
			if (isMatch) exists = true;
		}
		if (exists) pendingOperations.remove(operation);
	}

	public Iterator getOperations()
	{
		return knownOperations.iterator();
	}

	/**
	 * Parameter names must agree as well as types, so foo(int a) and foo(int b) do not match.
	 * Blank or missing types are handled as in sameSignature.
	 */
	public boolean sameParameterType(ModelElement5 param1, ModelElement5 param2)
	{
		boolean sameType = param1.getName().equals(param2.getName());
		if (sameType)
		{
			String name = "type";
			String type1 = null;
			ValueBinding binding2 = (ValueBinding) param1.getProperty(name);
			Object object1 = binding2.getValue();
			if (object1 instanceof String)
				type1 = (String) object1;
			else if (object1 instanceof ModelElement5)
				type1 = ((ModelElement5) object1).getName();

			if (type1 != null && type1.trim().length() == 0) type1 = null;

			String type2 = null;
			ValueBinding binding = (ValueBinding) param2.getProperty(name);
			Object object2 = binding.getValue();
			if (object2 instanceof String)
				type2 = (String) object2;
			else if (object2 instanceof ModelElement5)
				type2 = ((ModelElement5) object2).getName();

			if (type2 != null && type2.trim().length() == 0) type2 = null;
			if (type1 == null && type2 == null) sameType = true;
			else if (type1 != null && type2 != null) sameType = type1.equals(type2);
			else sameType = false;
		}
		return sameType;
	}

	public void addOperation(ModelElement5 op)
	{
		knownOperations.add(op);
	}

}
