package unnamed;

class WorkerThread5 extends Thread {

  final IncomingMessage task;
  final ChatSession2 owner;

  WorkerThread5(ChatSession2 cs,String s,IncomingMessage m){
    super(s);
    owner=cs;
    task =m;
  }

  @Override
  public void run(){
    owner.dispatchMessage(task);
  }
}
