// Stand-in for the Rose petal parser library, which no registry serves: the deployment view with
// its processors, devices and diagrams.
package cb.petal;

public class Processes extends QuidObject {
  public List getProcsNDevs() {
    return getPropertyAsList("ProcsNDevs");
  }
}
