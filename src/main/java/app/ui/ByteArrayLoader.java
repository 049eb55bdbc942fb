/*
 * Supplies the base resource stream with data held in memory. The constructor passes a
 * ByteResource to the superclass, getSourceModel casts the stored resource back to that type, and
 * openStream wraps the resource's content in a byte array stream.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

class ByteArrayLoader extends ResourceInputStream {

   // ============================================================================
   // Constructor
   // ============================================================================

   public ByteArrayLoader(ByteResource resource) throws Exception {
      super(resource);
   }

   // ============================================================================
   // Local area
   // ============================================================================

   private ByteResource getSourceModel() {
      // The cast relies on the stored resource being the ByteResource given to the constructor.
      return (ByteResource) getResource();
   }

   // ============================================================================
   // Stream opening
   // ============================================================================

   protected InputStream openStream() throws Exception {
      // Every call opens a new stream over the bytes, starting from the beginning.
      return new ByteArrayInputStream(getSourceModel().getContent());
   }

}
