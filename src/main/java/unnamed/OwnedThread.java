/*
 * Thread with a given name that runs its owner's process method.
 */
package unnamed;

class OwnedThread extends Thread {
    final Worker owner;

    OwnedThread(Worker owner, String s) {
        super(s);
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.process();
    }
}
