package unnamed;

class ReloadTask extends ActionRunner {

  final Defaults owner;

  ReloadTask(Defaults sp){
    owner = sp;
  }

  @Override
  public void run(){
    ExtractPanel.chooseAndExtract();
  }
}
