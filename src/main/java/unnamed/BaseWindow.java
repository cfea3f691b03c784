package unnamed;

public abstract class BaseWindow extends BaseObject {}
