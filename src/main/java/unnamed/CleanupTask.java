package unnamed;

class CleanupTask extends ActionRunner {

  final Defaults owner;

  CleanupTask(Defaults sp){
    owner = sp;
  }

  @Override
  public void run(){
    FileOpener2.openFileDialog();
  }
}
