/*
 * Starts an OpenFileThread, which receives this task, only when the owner reports exactly one
 * message, and throws a RuntimeException for any other count.
 */
package unnamed;

class RunCheckedWorkerTask extends ActionRunner {
    
    final ItemMenuBuilder owner;

    
    RunCheckedWorkerTask(ItemMenuBuilder builder) {
        this.owner = builder;
    }

    @Override
    public void run() {
        if (this.owner.owner3.getMessageCount() != 1) {
            throw new RuntimeException(Strings.get(""));
        } else {
            (new OpenFileThread(this)).start();
        }
    }
}
