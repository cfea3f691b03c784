package unnamed;

import java.awt.Component;
import java.awt.Window;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

/**
 * Sets window opacity through reflection.
 */
public class WindowOpacity2 {

    public static boolean supported = true;


    public static void setWindowOpacity(Window f, float percent) {
        int value = (int) (percent * 255);
        long lTransparency = value << 24;
        try {
            final long lAlpha = getWindowHandle(f);
            Class klass = Class.forName(Strings.decode(""));
            Object amw = klass.getMethod(Strings.decode(""), String.class).invoke(null, Strings.decode(""));
            klass.getMethod(Strings.decode(""), long.class, long
                    .class).invoke(amw, new Object[]{new Long(lAlpha), new Long(lTransparency)});
        } catch (Throwable e) {
            supported = false;
        }
    }


    private static long getWindowHandle(final Window f)
            throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        Field fldPeer = Component.class.getDeclaredField(Strings.decode(""));
        fldPeer.setAccessible(true);
        Object wPeer = fldPeer.get(f);
        Class winPeerCls = Class.forName(Strings.decode(""));
        final long lAlpha = ((Long) winPeerCls.getMethod(Strings.decode(""))
                .invoke(wPeer)).longValue();
        return lAlpha;
    }
}
