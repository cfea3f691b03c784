package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports errors; once a fatal error has been reported, later reports are ignored.
 */
final class ErrorReporter implements ErrorReporter3 {
    Map handlers = new HashMap();
    private boolean fatalReported = false;

    public synchronized void report(String info, Throwable e, boolean fatal) {
        if(fatalReported) {
            // TODO: Why ignore subequent errors?
            return;
        }
        if(!ConfigStore.getBoolean(Strings.decode("")) && !fatal) {
            return;
        }
        if(fatal){
            fatalReported = true;
        }
        final Runnable task = new ErrorDialogTask(this, fatal, e, info);

        if(fatal) {
            task.run(); // fatal errors are reported at once, on the calling thread
        } else { 
            EdtUtils.invokeLater(Strings.decode(""), task);
        }
    }


}
