package unnamed;

public class ItemFactory
{
    public static String getDisplayText(final BaseExportTask exportTask)
    {
        if(exportTask.hasPrimaryCode())
            return Messages2.getText(Strings.decode("") + exportTask.getCode());
        if(exportTask.hasSecondaryCode())
            return Messages2.getText(Strings.decode("") + exportTask.getCode());
        else
            return Messages2.getText(Strings.decode("") + exportTask.getCode());
    }

    public static boolean isSupported(final BaseExportTask exportTask, final Application application)
    {
        if(exportTask.hasPrimaryCode())
        {
            if(1053 == exportTask.getCode())
                return true;
        } else
        if(exportTask.hasSecondaryCode())
            return IdRegistry.contains(exportTask.getCode());
        else
        if(1358 == exportTask.getCode())
            return true;
        return false;
    }

    public static PacketHandler createHandler(final ClientContext context, final BaseExportTask exportTask)
    {
        if(exportTask.hasPrimaryCode())
        {
            if(1053 == exportTask.getCode())
                return new ProtocolHandler(context, exportTask);
            System.err.println(Strings.decode("") + exportTask.getCode());
        } else
        if(1358 == exportTask.getCode())
            return new EventHandler(context, exportTask);
        else
            System.err.println(Strings.decode("") + exportTask.getCode());
        return null;
    }
}
