// Stand-in for Adobe's Acrobat viewer notification API, which no registry serves: a change that
// could not take the viewer's write lock.
package com.adobe.pe.notify;

public class WriteLockException extends Exception {
  public WriteLockException(String message) {
    super(message);
  }
}
