package unnamed;

class ProgressPollThread extends Thread {
    final ImagePanel panel;

    ProgressPollThread(ImagePanel imagePanel) {
        super();
        panel = imagePanel;
    }

    @Override
    public void run() {
        try {
            DeviceSession.acquire(panel.panelId);
            if (!CaptureManager.isConnected()) {
                panel.statusMessage = Strings.get("") + CaptureManager.getStatus();
                panel.status = 2;
                panel.repaint();
            }
            while (panel.status != 2) {
                if (DeviceSession.isInUse(panel.panelId)) {
                    if (panel.status == 0) {
                        panel.image = DeviceSession.getHandle(panel.panelId);
                    }
                    if (panel.image != null) {
                        panel.repaint();
                    }
                    sleep(panel.delay);
                } else {
                    panel.statusMessage = Strings.get("");
                    panel.status = 2;
                    panel.repaint();
                }
            }
            DeviceSession.release(panel.panelId);
        } catch (Exception err) {
            System.err.println(Strings.get(""));
            err.printStackTrace();
            panel.statusMessage = Strings.get("");
        }
    }
}
