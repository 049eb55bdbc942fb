/**
 * Wraps a document type node held by the DOM base class and forwards reads and writes of its name,
 * public ID, system ID and internal subset to it. Each call recasts the stored node through
 * getDocTypeImpl, so the base must keep holding the DocumentTypeNode passed to the constructor.
 */
public class DocumentTypeWrapper extends DomNodeBase {
    protected DocumentTypeWrapper(DocumentTypeNode  node) {
        super(node);
    }

    public DocumentTypeNode getDocTypeImpl() {
        return (DocumentTypeNode) getNode();
    }

    public String getName3() {
        return getDocTypeImpl().getName();
    }

    public void setName(String name) {
        getDocTypeImpl().setName(name);
    }

    public void setPublicId(String publicId) {
            getDocTypeImpl().setPublicId(publicId);
        }

    public void setSystemId(String systemId) {
            getDocTypeImpl().setSystemId(systemId);
        }


    public String getInternalSubset2() {
        return getDocTypeImpl().getInternalSubset();
        }

    public String getSystemId2() {
        return getDocTypeImpl().getSystemId();
        }


    public void setInternalSubset(String internalSubset) {
        getDocTypeImpl().setInternalSubset(internalSubset);
    }

    public String getPublicId2() {
        return getDocTypeImpl().getPublicId();
    }
}
