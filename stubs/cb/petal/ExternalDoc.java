// Stand-in for the Rose petal parser library, which no registry serves: an external document
// (file path or URL) attached to an element.
package cb.petal;

public class ExternalDoc extends PetalObject {
  public String getExternalDocPath() {
    return getPropertyAsString("external_doc_path");
  }

  public String getExternalDocUrl() {
    return getPropertyAsString("external_doc_url");
  }
}
