/*
 * Thread that keeps reading fixed 4-byte blocks from its owner's shared input field and discards
 * them. The loop ends only when that field is null, whether another thread cleared it or an
 * IOException here cleared it after logging; a SocketException leaves the field set and the loop
 * tries again.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketException;

class SocketReaderThread extends Thread
{
    final DataStreamSession owner;

    SocketReaderThread(DataStreamSession owner, String name)
    {
        super(name);
        this.owner = owner;
    }

    // Reads from the session input until it is cleared or a read fails.

    @Override
    public void run()
    {
        // readFully blocks until all 4 bytes have arrived; the buffer is overwritten each pass and
        // never read.
        byte[] buffer = new byte[4];

        while (owner.input != null)
        {
            try
            {
                owner.input.readFully(buffer);
            }
            catch (SocketException exception1)
            {
                // ignore
            }
            catch (IOException exception2)
            {
                AppLog.network.log(Strings.decode("") + exception2.getMessage());
                owner.input = null;
            }
        }
    }
}
