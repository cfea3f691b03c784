package unnamed;

class CleanupTask extends ActionRunner {

  final ActionRegistry2 owner;

  CleanupTask(ActionRegistry2 sp){
    owner = sp;
  }

  @Override
  public void run(){
    FileOpener2.openFileDialog();
  }
}
