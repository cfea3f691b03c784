package unnamed;

import javax.swing.JTextField;

/** A text field of a session for one property: each new value of the property is shown in the session window in front. */
class TextEntryField extends JTextField
{
    final Application context;

    TextEntryField(Application context, String propertyName)
    {
        this.context = context;
        context.getProperties().addListener(new PropertyRefreshTask(this, propertyName));
    }
}
