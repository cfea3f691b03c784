package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AppleScriptRunner {

    public static String runAppleScript(String s) {
        String ret = null;
        if (Platform.isMacOSX()) {
            if (s.endsWith("\n"))
                s = s.substring(0,s.length()-1);
            String[] cmds = StringUtils.split(s, "\n");
            List<String> args = new ArrayList<String>();
            args.add(Strings.decode(""));
            for (String cmd: cmds) {
                if (cmd.length() == 0) continue; 
                args.add(Strings.decode(""));
                args.add(cmd);    
            }
            
            ret = ProcessRunner.runArgs(
            args.toArray(new String[0]), true, ConfigStore.getIntProperty(
                     Strings.decode(""), 3));
        }
        AppLog.script.debug(Strings.decode("")+s+Strings.decode("")+ret);
        return ret;
    } 

}
