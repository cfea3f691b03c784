package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class ResourceLoader3
{
    private static ResourceOpener loader = new DefaultResourceOpener();

    public static InputStream openStream(String path) throws IOException
    {
        return loader.openResource(path);
    }

    public static XmlReader openReader(String path) throws IOException
    {
        return new XmlReader(openStream(path));
    }

    public static String joinPath(String filename, String path)
    {
        return ResourceUtils.getPath(filename, path);
    }
}
