package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class ProfileFiles
{
  public static String[] listProfileNames()
  {
    List<String> profiles = new ArrayList<String>();
    File[] dirs = new File[] { AppSettings.getFileEnsuringDir(StringDecoder.decode("")),
        AppSettings.getFileEnsuringDir(StringDecoder.decode("")) };

    for (File dir : dirs)
    {
      for (File item : dir.listFiles())
      {
        try
        {
          profiles.add(new ProfileInfo(item).id());
        }
        catch (Exception e)
        {
          System.err.println(StringDecoder.decode(""));
          e.printStackTrace();
        }
      }
    }
    return profiles.toArray(new String[profiles.size()]);
  }

  public static File resolveParentDir(String path)
  {
    if (FileUtil.isPackedPath(path))
    {
      return new File(path.substring(0, path.indexOf(StringDecoder.decode(""))));
    }
    return new File(path).getParentFile();
  }
}
