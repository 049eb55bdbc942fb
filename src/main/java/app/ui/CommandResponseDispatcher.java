/*
 * Hands incoming bridge messages to a worker thread through three one-message slots: commands,
 * responses and failed responses. onMessage files each message by the type text before its first
 * "~" and then notifies. processQueue drains the slots, clearing each before calling the matching
 * CommandBridge handler, and waits on this object's monitor when all slots are empty.
 */
package app.ui;

public class CommandResponseDispatcher {

  private CommandBridge window;
  private boolean running;
  private String pendingCommand;
  private Thread worker;
  private String failedResponse;
  private String pendingResponse;

  final void processQueue() {
    while (running) {
      // Checked again after each pass because a new message may arrive while a handler runs.
      while (pendingResponse != null || pendingCommand != null || failedResponse != null) {
        if(pendingCommand!=null) {
          String command=pendingCommand;
          pendingCommand=null;
          String[] info=SubstringExtractor.extractBetween(command,new String[]{"key=","id=","value="},"~");
          String id=info[0];
          String msgId=info[1];
          String content=info[2];
          window.invokeHandler(id, msgId, content);
        }
        if(pendingResponse!=null){
          String response=pendingResponse;
          pendingResponse=null;
          String[] info=SubstringExtractor.extractBetween(response,new String[]{"id=","value="},"~");
          String msgId=info[0];
          String content=info[1];
          window.handleResponse(msgId,content);
        }
        if(failedResponse!=null){
          String failed=failedResponse;
          failedResponse=null;
          String[] info=SubstringExtractor.extractBetween(failed,new String[]{"id="},"~");
          String msgId=info[0];
          window.handleCommand(msgId);
        }
      }
      synchronized (this) {
        try {
          // The emptiness test is repeated under the lock, so a message filed after the drain loop
          // is not missed. wait releases the monitor until onMessage calls notify.
          if (pendingResponse == null && pendingCommand == null && failedResponse == null)
            wait();
        } catch (Exception e) {
          CommandBridge.logException(e);
        }
      }
    }
  }

  public CommandResponseDispatcher(CommandBridge bridge) {
    this.window = bridge;
    pendingCommand = null;
    pendingResponse = null;
    failedResponse = null;
    worker = new AsyncWorker(this);
    // One below Thread.NORM_PRIORITY, which is 5.
    worker.setPriority(4);
  }

  protected void stop() {
    // Only clears the flag. A worker blocked in wait leaves the loop only after its next wake-up
    // and drain.
    running = false;
  }

  protected void start() {
    running = true;
    worker.start();
  }

  protected void onMessage(String message) {
    String messageType = extractType(message);

    if (messageType != null)
      if (messageType.equals("cmd_command")) {
        // Each slot holds one message. If the previous command was not yet taken, a dialog shows
        // both, and the new one replaces it.
        if (pendingCommand != null) {
          javax.swing.JOptionPane.showMessageDialog(CommandBridge.getFrame(), new StringBuffer().append("== Response Error : \n").append(pendingCommand).append("\n").append(message).toString());
        }
        pendingCommand = message;
      } else
      if (messageType.equals("cmd_response")) {
        if (pendingResponse != null)
          javax.swing.JOptionPane.showMessageDialog(CommandBridge.getFrame(), new StringBuffer().append("== Return Error : \n").append(pendingResponse).append("\n").append(message).toString());
        pendingResponse = message;
      } else
      if (messageType.equals("cmd_response_failed")) {
        if (failedResponse != null)
          javax.swing.JOptionPane.showMessageDialog(CommandBridge.getFrame(), new StringBuffer().append("== Failed Return Error : \n").append(message).toString());
        failedResponse = message;
      } else
      if (messageType.equals("cmd_command_cancelled")) {

      }
    // Notifies even for cancellations, unrecognized types and messages without "~", none of which
    // fill a slot.
    synchronized (this) {
      notify();
    }
  }

  private String extractType(String json) {
    // "cmd_response~id=7~" gives "cmd_response"; a message without "~" yields null and is dropped.
    int end = json.indexOf("~");
    if (end != -1) {
      return json.substring(0, end);
    } else {
      return null;
    }
  }


}
