package im.mercury.webcam.linux;

public class V4LNativeException extends Exception
{
    public V4LNativeException(String message)
    {
        super(message);
    }
};
