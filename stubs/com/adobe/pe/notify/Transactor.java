// Stand-in for Adobe's Acrobat viewer notification API, which no registry serves: builds its
// changes into a new transaction and commits it, reporting failures to the context.
package com.adobe.pe.notify;

public abstract class Transactor {
  protected abstract void buildChanges(Transaction t) throws Exception;

  public void commit(TransactionExecutionContext context) {
    Transaction t = new Transaction();
    context.beginTransaction(t);
    try {
      buildChanges(t);
      context.endTransaction(t);
    } catch (Exception e) {
      context.reportError(t, e, false);
      context.abortTransaction(t);
    }
  }
}
