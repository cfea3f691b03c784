package unnamed;

/** Data loaded in memory and the job that hands it on. */
public class DataLoaderAction {
    Object job;
    byte[] data;
}
