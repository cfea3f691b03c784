package unnamed;

/** An export task, known by its code: a primary (protocol) code, a secondary (registered id) code or an event code. */
public interface BaseExportTask {
    int getCode();

    boolean hasPrimaryCode();

    boolean hasSecondaryCode();
}
