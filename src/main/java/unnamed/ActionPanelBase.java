package unnamed;

public abstract class ActionPanelBase extends ActionRegistry2 {
    Application owner;

    public abstract SessionBinding[] getComponents();

    public SessionBinding getSingleComponent() 
    {
        SessionBinding[] chans = getComponents();
        return (chans.length == 1) ? chans[0] : null;
    }

    public String getName() { return Strings.decode("") ;}

    public Item2 getSingleBranch() 
    {
        SessionBinding sc = getSingleComponent();
        return (sc == null) ?  null : sc.getOwner();
    }

    public String getSingleBranchId() 
    {
        Item2 contact = getSingleBranch();
        return (contact == null) ? null : contact.getId();
    }

    public ActionPanelBase(Application owner) 
    {
        this.owner = owner;
        init();
    }

    private void init() {
       register(Strings.decode(""), new ShowAction(this));
       register(Strings.decode(""), new HideAction(this));
       register(Strings.decode(""), new ToggleAction(this));
       register(Strings.decode(""), new SelectAction(this));
       register(Strings.decode(""), new OpenAction(this));
       register(Strings.decode(""), new CloseItemAction(this));
       register(Strings.decode(""), new RemoveAction(this));
       register(Strings.decode(""), new RefreshItemAction(this));
       register(Strings.decode(""), new SendAction(this));
       register(Strings.decode(""), new CaptureTask(this));
       register(Strings.decode(""), new TrackRefreshTask(this));
       register(Strings.decode(""), new Preferences(this));
       register(Strings.decode(""), new SelectionRunnable(this));
       register(Strings.decode(""), new PlayTask(this));
       register(Strings.decode(""), new OpenFileTask(this));
       register(Strings.decode(""), new OpenBookTask(this));
    }

}
