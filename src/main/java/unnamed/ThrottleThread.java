package unnamed;

import java.util.Iterator;

class ThrottleThread extends Thread
{
  final StartAction owner;

  ThrottleThread(StartAction startAction)
  {
    super();
    owner = startAction;
  }

  @Override
  public void run()
  {
    int onlineCount = 0;
    for (Iterator<?> i = owner.owner.context.getAccountCache().items()
        .iterator(); i.hasNext();)
    {
      Item2 account = (Item2) i.next();
      if (owner.owner.context.connections.canSend(account))
      {
        onlineCount++;
        if (onlineCount % 5 == 0)
        {
          try
          {
            sleep(owner.owner.context.getSettings()
                .getInt(StringDecoder.decode("")) * 1000);
          }
          catch (Exception e)
          {
          }
        }
      }
    }
  }
}
