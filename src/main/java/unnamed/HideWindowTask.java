package unnamed;

class HideWindowTask implements Runnable {
    final StopNotifierTask window;

    HideWindowTask(StopNotifierTask searchWin) {
        window = searchWin;
    }

    @Override
    public void run() {
        window.owner.tip.setVisible(false);
    }
}
