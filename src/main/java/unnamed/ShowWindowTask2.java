package unnamed;

class ShowWindowTask2 extends ActionRunner {

  final ActionRegistry2 owner;

  ShowWindowTask2(ActionRegistry2 sp){
    owner = sp;
  }

  @Override
  public void run() {
    new AboutDialog(App.instance).setVisible(true);
  }
}
