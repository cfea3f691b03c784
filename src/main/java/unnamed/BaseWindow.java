package unnamed;

public abstract class BaseWindow extends ConfigStore2 {}
