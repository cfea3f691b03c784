package unnamed;

class HideWindowTask implements Runnable {
    final SearchWindow window;

    HideWindowTask(SearchWindow searchWin) {
        window = searchWin;
    }

    @Override
    public void run() {
        window.owner.dialog.setVisible(false);
    }
}
