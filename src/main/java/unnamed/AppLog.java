/*
 * Named log channels as constants, each made once when the class loads; several names differ only
 * by case, such as INFO and info or LOGGER and logger, yet each is a channel of its own.
 */
package unnamed;

/**
 * The log channels of the program's parts; each hands its lines to the Log2 listeners.
 */
public class AppLog {
    /**
     * A channel's label comes from the string passed here, not from the field name, so renaming a
     * field leaves its log label unchanged.
     */
    public static final LogChannel CLIPBOARD = new LogChannel("CLIPBOARD");
    public static final LogChannel DEFAULT = new LogChannel("DEFAULT");
    public static final LogChannel FOCUS = new LogChannel("FOCUS");
    public static final LogChannel INFO = new LogChannel("INFO");
    public static final LogChannel LOG = new LogChannel("LOG");
    public static final LogChannel LOGGER = new LogChannel("LOGGER");
    public static final LogChannel MAIN = new LogChannel("MAIN");
    public static final LogChannel MEDIA = new LogChannel("MEDIA");
    public static final LogChannel NETWORK = new LogChannel("NETWORK");
    public static final LogChannel console = new LogChannel("console");
    public static final LogChannel debug = new LogChannel("debug");
    public static final LogChannel debugLog = new LogChannel("debugLog");
    public static final LogChannel deviceLog = new LogChannel("deviceLog");
    public static final LogChannel engine = new LogChannel("engine");
    public static final LogChannel info = new LogChannel("info");
    public static final LogChannel infoLog = new LogChannel("infoLog");
    public static final LogChannel instance = new LogChannel("instance");
    public static final LogChannel linkLog = new LogChannel("linkLog");
    /**
     * The one entry that makes no new channel: it is the same object as Log.logger, so lines sent
     * through either name go to one channel.
     */
    public static final LogChannel logger = Log.logger;
    public static final LogChannel mediaLog = new LogChannel("mediaLog");
    public static final LogChannel network = new LogChannel("network");
    public static final LogChannel protocolLog = new LogChannel("protocolLog");
    public static final LogChannel resourceLog = new LogChannel("resourceLog");
    public static final LogChannel script = new LogChannel("script");
    public static final LogChannel system = new LogChannel("system");
    public static final LogChannel timingLog = new LogChannel("timingLog");
    public static final LogChannel traceLog = new LogChannel("traceLog");
    public static final LogChannel transfer = new LogChannel("transfer");
    public static final LogChannel treeLog = new LogChannel("treeLog");
    public static final LogChannel ui = new LogChannel("ui");
    public static final LogChannel uiLog = new LogChannel("uiLog");
}
