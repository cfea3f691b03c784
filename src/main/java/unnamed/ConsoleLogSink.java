package unnamed;

final class ConsoleLogSink implements StringCallback {

    public void accept(String object)
    {
        SoundPlayer.play(object);
    }
}
