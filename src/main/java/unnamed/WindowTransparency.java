package unnamed;

import com.l2fprod.gui.nativeskin.NativeSkin;

import java.awt.Window;

/**
 * If supported, allows the transparency of windows to be changed through NativeSkin.
 */
public class WindowTransparency {
    
    public void setWindowOpacity(Window dialog, float value) {
        if(isTransparencySupported()) {
            try {
                NativeSkin.getInstance().setWindowTransparency( dialog, (int)(value * 100.f));
            } 
            catch(Throwable e) { // defend against any NoClassDefFoundError, dll-load failure, and the like.
                System.err.println(Strings.decode("") + e ); // $NON-NLS-1$
            } 
        }
    }
    
    

    public boolean isTransparencySupported() {
        return isNativeSkinAvailable() 
        && Boolean.getBoolean(Strings.decode("")); // $NON-NLS-1$
    }
    public boolean isNativeSkinAvailable() {
        return 
            Platform.isWindows() 
            && !(Platform.isWindows2000() || Platform.isWindows95() || Platform.isWindowsXP() || Platform.isWindowsNT());
    }
}
