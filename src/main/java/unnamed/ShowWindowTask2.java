package unnamed;

class ShowWindowTask2 extends ActionRunner {

  final Defaults owner;

  ShowWindowTask2(Defaults sp){
    owner = sp;
  }

  @Override
  public void run() {
    new AuxiliaryWindow(App.mainFrame).setVisible(true);
  }
}
