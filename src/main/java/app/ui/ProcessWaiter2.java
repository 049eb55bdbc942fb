/*
 * Thread that starts the owner's process, waits for it to exit and then calls remove on the owner;
 * a failed wait is printed and remove still runs.
 */
package app.ui;

class ProcessWaiter2 extends Thread {

    public ProcessWaiter2(AbstractModelNode abstractmodelnode) {
        owner = abstractmodelnode;
    }

    public void run() {
        Process process = owner.createProcess();
        try {
            process.waitFor();
        }
        catch(Exception exception) {
            exception.printStackTrace();
        }
        owner.remove();
    }

    private AbstractModelNode owner;
}
