/*
 * Holds a serializable key made of a name, a value and a version. Two keys are equal only when all
 * three strings match, and the hash uses only the name, which has no setter. Because equal keys
 * always share a name, they always share a hash.
 */
import java.io.Serializable;

public class ProductKey
  implements Serializable
{
  private String value;
  private String name;
  private String version;
  
  public String getName()
  {
    return this.name;
  }
  
  public boolean equals(Object other)
  {
    if ((other instanceof ProductKey))
    {
      ProductKey key = (ProductKey)other;
      // The comparison is case-sensitive, and it needs all three fields of this key to be
      // non-null.
      if ((this.name.equals(key.getName())) && 
        (this.value.equals(key.getValue())) && 
        (this.version.equals(key.getVersion()))) {
        return true;
      }
      return false;
    }
    return false;
  }
  
  public int hashCode()
  {
    // Only the name, which has no setter: a renamed tab keeps the bucket its children are under.
    return java.util.Objects.hashCode(this.name);
  }
  
  /**
   * The name is set only here, while value and version can be changed later through their setters.
   */
  public ProductKey(String name, String value, String version)
  {
    this.name = name;
    this.value = value;
    this.version = version;
  }
  
  public void setValue(String value)
  {
    this.value = value;
  }
  
  public String getValue()
  {
    return this.value;
  }
  
  public void setVersion(String version)
  {
    this.version = version;
  }
  
  public String getVersion()
  {
    return this.version;
  }
}
