package unnamed;

abstract class LoginTask extends NamedTask3 {

    public LoginTask()
    {
    }

    @Override
    public String getName()
    {
        return Strings.get("");
    }

    public abstract void login();
}
