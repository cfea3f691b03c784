package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

public class ObjectTreePanel
    extends DetachablePanel
    implements ViewProvider2 
{
  private JScrollPane scrollPane;
  private JPanel contentPanel;

  private JPanel detailPanel;

  MainScreen screen;

  private Application context;

  private MapPanel nodeViewFactory;

  public ObjectTreePanel(Application context, MainScreen screen) {
    this.context = context;
    this.screen = screen;
    nodeViewFactory = new MapPanel(context, screen);
    setOpaque(false);
    setFocusable(true);
    setLayout(new BorderLayout());
    initLayout();
  }
  public JComponent componentFor(TreeNode item) {
    return ((PanelWrapper)item.getView()).getComponent();
  }

  public void init() {
    contentPanel.add(
        componentFor(screen.getRootItem()));
    installMouseListener();
  }

  @Override
  public void clear(){
    super.clear();
    detailPanel.removeAll();
  }

  private void initLayout() {
    detailPanel = new JPanel(new BorderLayout());
    detailPanel.setOpaque(false);
    add(detailPanel);

    contentPanel = new JPanel(new BorderLayout());
    contentPanel.setOpaque(false);
    scrollPane = PanelFactory.createScrollPane(contentPanel);
    scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    scrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    scrollPane.setViewportBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    add(scrollPane);
  }

  @Override
  public void dock(){
    if (!isDocked()){
      super.dock();
      scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
      scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    }
  }

  @Override
  public void undock(String message){
    if (isDocked()){
      scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
      scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
      super.undock(message);
    }
  }

  public JPanel getDetailPanel() {
    return detailPanel;
  }

  public int getScrollBarWidth() {
    return scrollPane.getVerticalScrollBar().getPreferredSize().width;
  }

  public int getViewportWidth() {
    return scrollPane.getWidth() - 5;
  }

  private void installMouseListener(){
    contentPanel.addMouseListener(new TreeMouseListener(this));
    installKeyListener();
  }

  public void refreshState() {
    ComponentUtils.repaintComponent(this);
  }

  private String decorateLabel(TreeNode item, String label){
    boolean defaultStyle = true;
    if (item instanceof FixedHeightView){
      if(context.getSettings().getBoolean(Strings.decode(""))){
        defaultStyle = false;
      }
    }
    int style = context.getMainWindow().getStyle(defaultStyle);
    label = StringUtils.replaceWithLong(label,Strings.decode(""),style);
    label = StringUtils.replaceWithLong(label,Strings.decode(""),style);
    if(label.contains(Strings.decode(""))){
      label = StringUtils.replace(label,Strings.decode(""),ColorUtils.toHexString(resolveColor(item)));
    }
    return label;
  }

  public void release(){
    context.getSettings().setProperty(Strings.decode(""), context.getMainWindow().filterField.isVisible());
    context.getSettings().setProperty(Strings.decode(""), context.getMainWindow().filterField.getText());
  }

  public void waitForLayout(){
    String property = System.getProperty(Strings.decode(""),Strings.decode(""));
    if (property.equalsIgnoreCase(Strings.decode(""))){
      return;
    }

    try{
      for (int i=0;i<10;i++){
        if (getViewportWidth() < 0){
          Thread.sleep(100);
          ComponentUtils.revalidateParents(scrollPane);
        }else{
          break;
        }
      }
    }catch(InterruptedException ie){
      //sleep interrupted
    }
  }

  private void installKeyListener(){
    addKeyListener(new TreeKeyListener(this));
  }

  void handleKeyEvent(KeyEvent e){
    TreeNode item = screen.getSelectedItem();
    if (item instanceof ConditionalMenuItem){
      ConditionalMenuItem cmi = (ConditionalMenuItem)item;
      if (e.isControlDown()){
        PopupUtil.show(context.getMainWindow().itemMenus.getMenuFor(screen.getSelectedWindow()), componentFor(item));
      }else{
        context.execute(cmi.getCommand());
      }
    }
    if (item instanceof ItemGroupNode){
      if (e.isControlDown()){
        PopupUtil.show(context.getMainWindow().groupMenus.getGroupMenu(),componentFor(item));
      }
    }
    if (!e.isControlDown()){
      if (item.isExpandable()){
        item.applyExpanded(!item.isExpanded(),Strings.decode(""));
      }
    }
  }

  public void applyLayoutPrefs(){
    if(context.getSettings().getBoolean(Strings.decode(""))){
        setMode(BackgroundMode.FIRST);
    }else if(context.getSettings().getBoolean(Strings.decode(""))){
        setMode(BackgroundMode.SECOND);
    }else if(context.getSettings().getBoolean(Strings.decode(""))){
        setMode(BackgroundMode.THIRD);
    }else if(context.getSettings().getBoolean(Strings.decode(""))){
        setMode(BackgroundMode.FOURTH);
    }else{
        setMode(BackgroundMode.DEFAULT);
    }

    setBackgroundColor(context.getSettings().getColor(Strings.decode("")));
    setGradientColors(context.getSettings().getColor(Strings.decode("")),
            context.getSettings().getColor(Strings.decode("")));
    screen.refresh();
  }
  public JPopupMenu getPopupMenu(){
    return context.getMainWindow().groupMenus.getTreeMenu();
  }

  // Moves the detail item between the tree and the detail panel.
  public void setTreeMode(boolean tree){
    TreeNode current = screen.getRootItem();
    TreeNode action = screen.getDetailItem();
    if (tree){
      current.removeChild(screen.getDetailItem());
      getDetailPanel().add(componentFor(action));
    }else {
      getDetailPanel().remove(componentFor(action));
      current.removeChild(action);
      current.addChild(action, true, Strings.decode(""));
    }
    action.refresh(true,true,Strings.decode(""));
    refreshState();
  }

  public TreeNodeView getAction(TreeNode item){
    PanelWrapper pw = null;
    if (!item.isExpandable()){
      pw = new Decorator(item);
    }else{
      pw = new ExpandablePanel2(item);
    }
    nodeViewFactory.bind(item, pw);
    return pw;
  }

  public String getSubtitle(TreeNode item){
    String subtitle = null;
    if (item instanceof ConditionalMenuItem){
      return ActionLabels.getDescription(((ConditionalMenuItem)item).getCommand());
    }
    if (item instanceof TaskNode) {
      TaskNode ps = (TaskNode)item;
      return Strings.decode("") + ps.getTask().getSummary();
    }
    if (item instanceof PluginPanel) {
      return (((PluginPanel)item).getPlugin()).getDescription();
    }
    if (item instanceof FixedHeightView) {
      return Messages2.format(
          Strings.decode(""), context.getProfileName(),context.getRootNode().getDisplayName(),
          "" + context.getAccountCache().countMatching(Attribute.PRIMARY),
          "" + context.getAccountCache().countMatching(Attribute.SECONDARY),
          "" + context.getAccountCache().size());
    }
    return MarkupText.quoteTrimmed(subtitle);
  }

  public String getTitle(TreeNode item){
    String label = null;

    if(item instanceof TaskNode){
      TaskNode ps = (TaskNode)item;
      label = PropertyHelper.extractTagContent(context.getRootNode(), Strings.decode(""));
      if (label == null) {
        label = Strings.decode("");
      }
      label = StringUtils.replace(label,Strings.decode(""),ps.getTask().getDescription());
      label = StringUtils.replace(label,Strings.decode(""),ps.getTask().getState());
    }
    else if(item instanceof CountNode){
      CountNode en = (CountNode)item;
      label = PropertyHelper.extractTagContent(context.getRootNode(), Strings.decode(""));
      if (label == null) {
        label = Strings.decode("") +
                  FileUrlUtils.normalizePath(IconLoader.getIconPath(Strings.decode("")))+
                  Strings.decode("");
      }
      label = StringUtils.replaceWithLong(label,Strings.decode(""), en.sumChildCounts());
    }
    else if(item instanceof AbstractAppWindow){
      AbstractAppWindow cw = (AbstractAppWindow)item;
      Item2 eo = cw.getItem();
      if (eo.isDisposed()){
        Log.debugIfEnabled(Strings.decode("")+context+Strings.decode("") + this);
        return Strings.decode("");
      }
      label = ActionLabels.getHelpText(eo);
    }
    else if (item instanceof HeaderNode){
      label =  PropertyHelper.extractTagContent(context.getRootNode(), Strings.decode(""));
    }
    else if (item instanceof ItemGroupNode) {
      ItemGroupNode node = (ItemGroupNode)item;
      ItemGroup group = node.getSource();
      String typeName = node.getLabel();
      String groupName = "";
      if (group != null) {
        groupName = group.getName();
      }
      else {
        if (typeName.equalsIgnoreCase(Strings.decode(""))){
          groupName = Messages2.getText(Strings.decode(""));
        }
        if (typeName.equalsIgnoreCase(Strings.decode(""))){
          groupName = Messages2.getText(Strings.decode(""));
        }
      }

      // use the group's own label format if it has one
      SourceItem sourceItem = null;
      if (group != null &&
          PropertyHelper.getBooleanProperty(group, PropertyKey.LABEL)){
        sourceItem = group;
      } else {
        sourceItem = context.getRootNode();
      }

      label = PropertyHelper.getText(sourceItem, PropertyKey.LABEL);
      label = StringUtils.replace(label,Strings.decode(""),item.isExpanded()?Strings.decode(""): Strings.decode(""));
      label = StringUtils.replace(label,Strings.decode(""),groupName);
      if(label.indexOf(Strings.decode("")) != -1){
        label = StringUtils.replace(label,Strings.decode(""),node.getStatusText());
      }
      if(label.indexOf(Strings.decode("")) != -1){
        label = StringUtils.replace(label,Strings.decode(""),node.getCountSummary());
      }
      if(label.indexOf(Strings.decode("")) != -1){
        label = StringUtils.replaceWithLong(label,Strings.decode(""), node.getChildCount() - node.countChecked());
      }
      if(label.indexOf(Strings.decode("")) != -1){
        label = StringUtils.replaceWithLong(label,Strings.decode(""), node.countChecked());
      }
      label = IconLoader.expandIcons(label);
    }
    else if (item instanceof PluginPanel) {
      PluginPanel node = (PluginPanel)item;
      String groupName = node.getPlugin().getName();
      label = PropertyHelper.getText(context.getRootNode(), PropertyKey.LABEL);
      label = StringUtils.replace(label,Strings.decode(""),item.isExpanded()?Strings.decode(""): Strings.decode(""));
      label = StringUtils.replace(label,Strings.decode(""), HtmlUtil.escapeXml(groupName));
      if(label.indexOf(Strings.decode("")) != -1){
        label = StringUtils.replace(label,Strings.decode(""),node.getStatusText());
      }
      if(label.indexOf(Strings.decode("")) != -1){
        label = StringUtils.replace(label,Strings.decode(""),node.getCountSummary());
      }
      if(label.indexOf(Strings.decode("")) != -1){
        label = StringUtils.replaceWithLong(label,Strings.decode(""), node.getChildCount() - node.countChecked());
      }
      if(label.indexOf(Strings.decode("")) != -1){
        label = StringUtils.replaceWithLong(label,Strings.decode(""), node.countChecked());
      }
      label = IconLoader.expandIcons(label);
    }
    if (label == null) {
    	return "";
    }
    return MarkupText.quoteTrimmed(decorateLabel(item, label));
  }

  private Color resolveColor(TreeNode tn){
    Color color = null;
    if (screen.isSelected(tn)) {
      color = getColor(Strings.decode(""));
    }
    if (color == null && (tn instanceof ItemGroupNode || tn instanceof PluginPanel)){
      color = getColor(Strings.decode(""));
    }

    if (color == null && tn instanceof AbstractAppWindow){
      AbstractAppWindow aw = (AbstractAppWindow)tn;
      Item2 eo = aw.getItem();
      if (color == null && eo.getBoolean(Strings.decode(""))){
        color = getColor(Strings.decode(""));
      }
      if (color == null && eo.isMarked()) {
        color = getColor(Strings.decode(""));
      }
      if (color == null && FeatureUtils.isRecognized(eo)) {
        color = getColor(Strings.decode(""));
      }
      if (color == null && eo.supports(BufferKey.DEFAULT)) {
        color = getColor(Strings.decode(""));
      }
    }
    if (color == null){
      color = getColor(Strings.decode(""));
    }
    return color;
  }

  private Color getColor(String title){
    if (context.getSettings() == null){
      return null;
    }

    if (title.equalsIgnoreCase(Strings.decode(""))){
      return context.getSettings().getColor(Strings.decode(""));
    }
    if (context.getSettings().getBoolean(title+Strings.decode(""))){
      return context.getSettings().getColor(title+Strings.decode(""));
    }
    return null;
  }
}
