/*
 * Holds a named byte array with an index; getData returns the stored array itself, and the name,
 * data and index can all be replaced after construction.
 */
package app.ui;

public class BinaryResource
  implements FileConstants
{
  public byte[] getData()
  {
    return this.data;
  }
  public int getIndex() {
    return this.index;
  }

  public void setIndex(int i) {
    this.index = i;
  }

  public String getName() {
    return this.name;
  }

  public BinaryResource(String name, byte[] data, int index) {
    this.name = name;
    this.data = data;
    this.index = index;
  }

  public void setName(String value) {
    this.name = value;
  }

  public void setData(byte[] value) {
    this.data = value;
  }

  byte[] data = null;
  String name = "";
  int index = -1;
}
