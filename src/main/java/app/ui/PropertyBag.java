/*
 * A mutable record of a key, a value, a weight and a count.
 */
package app.ui;

public class PropertyBag implements Cloneable
{
	private String key;
	private Object value;
	private double weight;
	private int count;

    public String getKey()
	{
		return key;
	}

	public Object getValue()
	{
		return value;
	}

	public int getCount()
	{
		return count;
	}

	public void setValue(Object object)
	{
		value = object;
	}
	
	public void setWeight(double wt)
	{
		weight = wt;
	}
	
	public void setCount(int cnt)
	{
		count = cnt;
	}
	
	/**
	 * Builds a new bag through the setters instead of Object.clone. The value reference is shared,
	 * so both bags point to the same value object.
	 */
	public Object clone()
	{
		PropertyBag result = new PropertyBag();
		result.setCount(getCount());
		result.setKey(getKey());
		result.setValue(getValue());
		result.setWeight(getWeight());
		return result;
	}
	
	public void setKey(String string)
	{
		key = string;
	}

   public double getWeight()
   {
 	  return weight;
   }
}
