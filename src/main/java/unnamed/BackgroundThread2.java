/*
 * Thread that only calls EngineHolder.initEngine when started.
 */
package unnamed;

final class BackgroundThread2 extends Thread
{
	@Override
	public void run() { EngineHolder.initEngine(); }
}
