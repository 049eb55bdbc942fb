/*
 * Exposes two Boundable values, reached as first and second.
 */
package app.ui;

public interface SourcePair {
   public Boundable getFirst();

   public Boundable getSecond();
}
