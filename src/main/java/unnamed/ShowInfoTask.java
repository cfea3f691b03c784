package unnamed;

class ShowInfoTask extends ActionRunner {

  final ActionRegistry2 owner;

  ShowInfoTask(ActionRegistry2 sp){
    owner = sp;
  }

  @Override
  public void run(){
    BrowserLauncher.openDocument(DocumentLocator.getLocation().toString());
  }
}
