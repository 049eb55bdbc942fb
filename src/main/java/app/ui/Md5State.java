/*
 * Working state of an MD5 computation: four state words, a 64-byte block buffer, a byte counter
 * and a finished flag.
 */
package app.ui;

class Md5State {
  public byte[] buffer;
  public boolean finished;
  public int[] state;
  public long byteCount;

  public void copyFrom(Md5State other) {
    System.arraycopy(other.buffer, 0, buffer, 0, buffer.length);
    System.arraycopy(other.state, 0, state, 0, state.length);
    finished = other.finished;
    byteCount = other.byteCount;
  }

  /**
   * Restores the four state words and zeroes byteCount; the buffer contents and finished keep
   * their current values.
   */
  public void reset() {
    // MD5 seed.
    state[0] = 0x67452301;
    state[1] = 0xefCDab89;
    state[2] = 0x98badCFE;
    state[3] = 0x10325476;
    byteCount = 0;
  }

  private final Md5Digest parent;

  public Md5State(Md5Digest parent) {
    this.parent = parent;
    finished = true;
    state = new int[4];
    buffer = new byte[64];
    reset();
  }
}
