package unnamed;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

//--------------------------------------------------------
//类名：unnamed 
//名称：Wizard
//功能：对话面板对应的向导
//--------------------------------------------------------

public abstract class Wizard {
  protected SessionPanel frame;
      /** 项目（导航列，对话框）集合*/
  private List pages= new ArrayList();
      /**监听器集合*/
  private List listeners= new ArrayList();
  private Item currentPage;
  private int index= -1;
  private boolean backEnabled= true;
  private boolean navigable= true;
  private boolean helpVisible= true;

  public Wizard() {
  }
  public void moveFirst() {
    index= 0;
    updateCurrent();
  }
  //执行下一步动作
  public void moveNext() {
    if (index >= pages.size() - 1)
      throw new IllegalStateException(Strings.decode(""));
    ++index;
    updateCurrent();
  }
  public int getIndex() {
    return index;
  }
  //设置是否可以前进或完成
  public void setNavigable(boolean navigable) {
    this.navigable= navigable;
    fireChanged();
  }
  //取消动作执行
  public void cancel() {
    frame.close();
  }
  //结束动作执行
  public void finish() {
    for(Iterator it= pages.iterator(); it.hasNext();) {
      Item page= (Item)it.next();
      page.onFinish();
    }
    frame.close();
  }
  //执行前一步动作，跳过被跳过的项目
  public void movePrevious() {
    if (index == 0)
      throw new RuntimeException(Strings.decode(""));
      
    --index;
    while (index > 0 && ((Item) pages.get(index)).isSkipped())
    	--index;
    updateCurrent();
  }
  //查看第几项
  public int indexOf(Item page) {
    return pages.indexOf(page);
  }
  //是否最后一项
  public boolean isLastPage() {
    Item page= getCurrentPage();
    return pages.indexOf(page) == pages.size() - 1;
  }
  //添加一项
  //-------------------------
  //参数：导航列
  //--------------------------
  public void addPage(Item page) {
    page.setWizard(this);
    pages.add(page);
  }
  //显示对话框
  public void show2(String title, Dimension d) {
    frame= new SessionPanel(this);
    frame.showInFrame(title, d);
  }
  //得到当前项目
  public Item getCurrentPage() {
    return currentPage;
  }
  //更新当前项目
  protected void updateCurrent() {
    Item  newPage= (index >= 0) ?
      (Item)pages.get(index) : (Item)null;
    if (currentPage != newPage) {
      if (currentPage != null)
        currentPage.onLeave(newPage);
      currentPage= newPage;
      fireChanged();
    }
  }
  //通知监听器
  private void fireChanged() {
    for(Iterator i= listeners.iterator(); i.hasNext();){
      ((WizardListener) i.next()).wizardChanged();
    }
  }
  //关闭 
  public void close() {
    index= -1;
    updateCurrent();
  }
  //查看是否有上一层，Boolean
  public boolean hasPrevious() {
    if (! backEnabled)
      return false;
    return index > 0 ;
  }
  //设置是否可以后退
  public void setBackEnabled(boolean backEnabled) {
    this.backEnabled= backEnabled;
    fireChanged();
  }
  public void setHelpVisible(boolean helpVisible) {
    this.helpVisible= helpVisible;
    fireChanged();
  }
  //查看是还有下一层，Boolean
  public boolean hasNext() {
    if (! navigable)
      return false;
    if (getCurrentPage() == null)
      return false;
    return ! isLastPage();
  }
  //查看是否可以完成（当前为最后一层），Boolean
  public boolean isFinished() {
    if (! navigable)
      return false;
    if (getCurrentPage() == null)
      return false;
    return isLastPage();
  }

  public boolean isHelpVisible() {
    return helpVisible;
  }
  //添加监听器
  public void addListener(WizardListener l) {
    listeners.add(l);
  }
}
