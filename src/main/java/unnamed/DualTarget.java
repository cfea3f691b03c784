package unnamed;

import java.io.File;

import javax.swing.JComponent;

/**
 * Dual-dummy target. Can take a toggleSource() call to change between the
 * two exchangeable targets.
 *
 */
class DualTarget implements DocumentView {
  final WorkspacePanel owner;
  private DocumentView first, second;
  private boolean useFirst;


  /**
   * Creates the dual display target.
   */
  public DualTarget(WorkspacePanel owner,
                     DocumentView first,
                     DocumentView second) {
    this.owner = owner;
    useFirst = false;
    this.first = first;
    this.second = second;
  }


  public void toggleSource() {
    useFirst = !useFirst;
  }


  public void loadFile(File f, Item2 item) {
    first.loadFile(f, item);
    second.loadFile(f, item);
  }


  public String localize(String htmlContent) {
    return first.localize(htmlContent);
  }


  public void zoomIn() {
    first.zoomIn();
    second.zoomIn();
  }


  public void attachFile(Item2 item, File file) {
    first.attachFile(item, file);
    second.attachFile(item, file);
  }


  public void zoomOut() {
    first.zoomOut();
    second.zoomOut();
  }


  public void updateValue(SourceItem source, String prop) {
    first.updateValue(source, prop);
    second.updateValue(source, prop);
  }


  public void applyValue(SourceItem source, String prop) {
    first.applyValue(source, prop);
    second.applyValue(source, prop);
  }


  public void applySettings(Item2 item, NoteMessage note) {
    first.applySettings(item, note);
    second.applySettings(item, note);
  }


  /** Shows the first target in the log's place when on, else the second. */
  public void setShowOption(boolean showFirst) {
    if (useFirst != showFirst) {
      toggleSource();
      owner.splitPane.setTopComponent(getComponent());
    }
  }

  /** Hides the log, leaving the input alone in the window. */
  public void setHideOption(boolean hide) {
    getComponent().setVisible(!hide);
    owner.splitPane.resetToPreferredSizes();
  }


  public JComponent getComponent() {
    if(useFirst) {
      return first.getComponent();
    } else {
      return second.getComponent();
    }
  }


  public void reloadContent() {
    first.reloadContent();
    second.reloadContent();
  }


  public void setFontSize(int fontSize) {
    first.setFontSize(fontSize);
    second.setFontSize(fontSize);
  }


  public void setTitle(String value) {
    first.setTitle(value);
    second.setTitle(value);
  }


  public void clearText() {
    first.clearText();
    second.clearText();
  }


  public void dispose() {
    first.dispose();
    second.dispose();
  }


  public void openDocument(Application app, Item2 item2, CachedResource cachedResource) {
    first.openDocument(app, item2, cachedResource);
    second.openDocument(app, item2, cachedResource);
  }
}
