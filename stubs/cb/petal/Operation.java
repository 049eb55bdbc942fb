// Stand-in for the Rose petal parser library, which no registry serves: an operation of a class.
package cb.petal;

public class Operation extends QuidObject implements AccessObject {
  public List getParameters() {
    return getPropertyAsList("parameters");
  }

  /** Rose writes an operation's visibility as opExportControl. */
  public String getExportControl() {
    return getPropertyAsString("opExportControl");
  }

  public String getResult() {
    return getPropertyAsString("result");
  }
}
