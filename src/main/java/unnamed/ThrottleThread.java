package unnamed;

import java.util.Arrays;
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
    for (Iterator<?> i = Arrays.asList(owner.owner.host.getAccountCache().toArray2())
        .iterator(); i.hasNext();)
    {
      Item2 account = (Item2) i.next();
      if (owner.owner.host.canSend(account))
      {
        onlineCount++;
        if (onlineCount % 5 == 0)
        {
          try
          {
            sleep(owner.owner.host.getSettings()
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
