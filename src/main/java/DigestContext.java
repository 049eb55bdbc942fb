/**
 * Holds the working data of one digest run: a 64-byte buffer, four int state words, a byte count
 * and a fresh flag. copyFrom copies another context element by element, so the two share no
 * arrays; reset reloads the starting words and zeroes byteCount but leaves buffer and fresh as
 * they are.
 */
class DigestContext {
   public long byteCount;
   private final Md5Hasher engine;
   public byte[] buffer;
   public boolean fresh;
   public int[] state;
   
   public DigestContext(Md5Hasher engine) {
      this.engine = engine;
      fresh = true;
      state = new int[4];
      buffer = new byte[64];
      reset();
   }

   public void copyFrom(DigestContext byPassContext) {
      System.arraycopy(byPassContext.buffer, 0, buffer, 0, buffer.length);
      System.arraycopy(byPassContext.state, 0, state, 0, state.length);
      fresh = byPassContext.fresh;
      byteCount = byPassContext.byteCount;
   }

   public void reset() {
      state[0] = 1732584193;
      state[1] = -271733879;
      state[2] = -1732584194;
      state[3] = 271733878;
      byteCount = 0L;
   }

}
