package unnamed;

class LogAppendTask
    implements Runnable
{
    final String line;
    final FileSelector logPanel;

    LogAppendTask(final FileSelector fileselector, final String s)
    {
        logPanel = fileselector;
        line = s;
    }

    public void run()
    {
        try
        {
            logPanel.comboBox.insertItemAt("[" + DateUtils.time() + "] " + line, 0);
        }
        catch(ArrayIndexOutOfBoundsException ignored) { }
        while(logPanel.comboBox.getItemCount() >= 50)
            logPanel.comboBox.removeItemAt(logPanel.comboBox.getItemCount() - 1);
        if(logPanel.comboBox.getItemCount() > 0)
            logPanel.comboBox.setSelectedIndex(0);
        if(logPanel.store != null)
            logPanel.store.println(line);
    }
}
