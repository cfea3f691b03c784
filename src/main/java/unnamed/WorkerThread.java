package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This class allows programmers to schedule tasks, and the work will be done on pooled background threads.
 */
public class WorkerThread extends Thread {
    // Unused objects are kept in a "pool" for future use.
    private static List pool = Collections.synchronizedList( new ArrayList() );
    /**
     * The item that this thread is currently working on, or null if not working.
     * The thread polls this value and runs the task once it is assigned.
     */
    private volatile ScheduledTask task = null;

    public WorkerThread() {
        setName( Strings.decode("") ); // $NON-NLS-1$
        setPriority( Thread.MIN_PRIORITY );
        start();
    }
    
    @Override
    public String toString() {
        return Strings.decode("") + getName() + Strings.decode("") + pool.contains( this ) + Strings.decode("") + isAlive() + "]"; // $NON-NLS-1$
    }
    /**
     * Requests that the task be executed in a worker thread.
     */
    public static void execute( final ScheduledTask task ) {
        WorkerThread thread = acquire();
        try {
            thread.assign( task );
        }catch( Throwable t ) {
            System.err.println(Strings.decode(""));
            System.err.println( Strings.decode("") + thread );
            t.printStackTrace();
        }
    }
    private static WorkerThread acquire() {
        WorkerThread thread = null;
        try {
            if( pool.isEmpty() ){
                thread = new WorkerThread();             
            } else {
                thread = (WorkerThread)pool.remove( 0 );
            }            
            return thread;
        } catch( Throwable e ){
            System.err.println(Strings.decode(""));
            System.err.println( Strings.decode("") + thread );
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Assigns a task to this thread.
     */
    private void assign( final ScheduledTask newTask ) {
        newTask.attach( this );
        this.task = newTask;
    }
    private void done() {
        task = null;
        pool.add( 0, this );
    }

    // Polls once a second for work; an idle thread leaves the pool and ends after about 30 seconds.
    @Override
    public void run() {
        int requests = 0;
        int MAX_REQUESTS = 30;
        while( requests <= MAX_REQUESTS || task != null || !pool.remove( this ) ) {
            if( task != null ) {
                // do work
                task.doRun();
                requests = 0;
                done();
            } else {
                // sleep
                requests++;
                try {
                    sleep( 1000 );
                } catch( Exception e ) {
                    System.err.println(Strings.decode(""));
                    return;
                }
            }
        }
    }



}
