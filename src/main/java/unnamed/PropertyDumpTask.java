package unnamed;

class PropertyDumpTask extends ActionRunner {
    final ActionSet owner;

    PropertyDumpTask(ActionSet owner) {
        this.owner = owner;
    }

    /** Writes the settings and the session's tree report into the log. */
    @Override
    public void run() {
        AppLog.info.log(owner.host.getSettings().toString());
        XmlElement3 report = new TreeReportBuilder(owner.host).createReport();
        if (report != null) {
            AppLog.info.log(report.toPrettyString());
        }
    }
}
