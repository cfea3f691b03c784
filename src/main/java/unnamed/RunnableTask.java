/*
 * An abstract Dispatcher whose subclasses supply their work through run().
 */
package unnamed;

public abstract class RunnableTask extends  Dispatcher
{

	public abstract void run();

}
