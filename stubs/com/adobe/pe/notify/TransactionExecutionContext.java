// Stand-in for Adobe's Acrobat viewer notification API, which no registry serves: told when a
// transaction begins, ends, aborts or fails.
package com.adobe.pe.notify;

public interface TransactionExecutionContext {
  void beginTransaction(Transaction t);

  void endTransaction(Transaction t);

  void abortTransaction(Transaction t);

  void reportError(Transaction t, Throwable error, boolean log);
}
