/*
 * Named task whose name is a property key; when run, it reads that property from the owner's
 * context and shows the value in the context's view.
 */
package unnamed;

class PropertyRefreshTask extends NamedTask
{
    final TextEntryField owner;

    PropertyRefreshTask(TextEntryField field, String propertyName)
    {
        super(propertyName);
        owner = field;
    }

    @Override
    public void run()
    {
        owner.context.getView().showText(owner.context.getProperties().getProperty(getTaskName()));
    }
}
