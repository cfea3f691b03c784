package unnamed;

public abstract class ActionPanelBase extends Defaults {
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
       addAction(Strings.decode(""), new ShowAction(this));
       addAction(Strings.decode(""), new HideAction(this));
       addAction(Strings.decode(""), new ToggleAction(this));
       addAction(Strings.decode(""), new SelectAction(this));
       addAction(Strings.decode(""), new OpenAction(this));
       addAction(Strings.decode(""), new CloseAction(this));
       addAction(Strings.decode(""), new RemoveAction(this));
       addAction(Strings.decode(""), new RefreshAction(this));
       addAction(Strings.decode(""), new SendAction(this));
       addAction(Strings.decode(""), new CaptureTask(this));
       addAction(Strings.decode(""), new TrackRefreshTask(this));
       addAction(Strings.decode(""), new Preferences(this));
       addAction(Strings.decode(""), new SelectionRunnable(this));
       addAction(Strings.decode(""), new PlayTask(this));
       addAction(Strings.decode(""), new OpenFileTask(this));
       addAction(Strings.decode(""), new OpenBookTask(this));
    }

}
