package unnamed;

class ShowInfoTask extends ActionRunner {

  final Defaults owner;

  ShowInfoTask(Defaults sp){
    owner = sp;
  }

  @Override
  public void run(){
    BrowserLauncher.openDocument(DocumentLocator.getLocation().toString());
  }
}
