/*
 * Exposes the fields of a wrapped document type node, and each accessor forwards exactly one call
 * to the node returned by getDocTypeNode. That method casts the node held by the base class, which
 * is why the constructor accepts only a DocumentTypeNode.
 */
package app.ui;

public class DocTypeWrapper extends AbstractXmiNode {
   public String getName15() { return getDocTypeNode().getName(); }

   public void setDocName(String val)       { getDocTypeNode().setSystemId(val);       }
   public void setPublicIdValue(String val) { getDocTypeNode().setInternalSubset(val); }
   public void setInternalSubsetValue(String val) { getDocTypeNode().setPublicId(val);       }

   public String getInternalSubset2() { return getDocTypeNode().getInternalSubset(); }
   public String getSystemId2()       { return getDocTypeNode().getSystemId(); }

   public DocumentTypeNode getDocTypeNode() {
      return (DocumentTypeNode)getNode();
   }

   public void setSystemIdValue(String val) { getDocTypeNode().setName(val); }


   public String getPublicId2() { return getDocTypeNode().getPublicId(); }

   protected DocTypeWrapper(DocumentTypeNode node) {
      super(node);
   }
}
