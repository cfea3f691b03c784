package unnamed;

class ReloadTask extends ActionRunner {

  final ActionRegistry2 owner;

  ReloadTask(ActionRegistry2 sp){
    owner = sp;
  }

  @Override
  public void run(){
    ExtractPanel.chooseAndExtract();
  }
}
