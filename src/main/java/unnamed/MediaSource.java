package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Base class for a threaded frame source that notifies state listeners.
 */
public abstract class MediaSource
{
   protected RateCounter primaryBuffer = new RateCounter(200, 5);

   protected RateCounter secondaryBuffer = new RateCounter(200, 3, true);

   /**
    * Current frame.
    */
   protected TrackedImage frame;

   protected int[] counters;

   /**
    * Flag for frame delivery status.
    */
   protected boolean frameReady;

   protected boolean isServer;
   
   protected boolean dirty;

   protected boolean ended;
   
   protected int frameIndex;
   
   /**
    * Flag for paused status.
    */
   protected boolean paused;

   protected long lastTime = 0;
   
   /**
    * Worker thread.
    */
   protected Thread thread;

   private boolean isDisposed;

   /**
    * Registered state listeners.
    */
   protected List listeners = new ArrayList();

   public RateCounter getSecondaryBuffer()
   {
      return this.secondaryBuffer;
   }

   public RateCounter getPrimaryBuffer()
   {
      return this.primaryBuffer;
   }

   public void createThread()
   {
      this.thread = new WorkerThread3(this, Strings.decode(""));
   }
   
   public void start() 
   {
      log(Strings.decode(""));

      for (StateListener listener : ((StateListener[])listeners.toArray(new StateListener[0]))) 
      {
         listener.clear();
      }

      for (StateListener listener : ((StateListener[])listeners.toArray(new StateListener[0]))) 
      {
         listener.setEnabledState(!isPaused());
      }
      
      thread.start();      
   }
   
   public void dispose()
   {
      if (!isDisposed)
      {
         isDisposed = true;
         
         log(Strings.decode(""));
         
         if (thread != null)
         {
            log(Strings.decode(""));
            
            stop();
         }
         
         if (frame != null)
         {
            frame.dispose();
            
            frame = null;
         }
         
         if (listeners != null)
         {
            for (StateListener listener : ((StateListener[])listeners.toArray(new StateListener[0])))
            {
               listener.reset();
            }
            
            if (listeners != null)
            {
               listeners.clear();
               
               listeners = null;
            }
         }
      }
   }
   
   public void stop() 
   {
      log(Strings.decode(""));
      
      if (thread == null) 
      {
         throw new RuntimeException(Strings.decode(""));
      }

      thread = null;

      for (StateListener listener : ((StateListener[])listeners.toArray(new StateListener[0]))) 
      {
         listener.apply();
      }
   }

   public abstract void prepare();
   
   public void addListener(StateListener listener)
   {
      this.listeners.add(listener);
   }

   public boolean isRunning()
   {
      return thread != null;
   }

   protected void log(String string)
   {
      AppLog.instance.log("[" + getName() + "] " + string);
   }
   
   protected void debug(String string)
   {
      AppLog.instance.debug("[" + getName() + "] " + string);
   }
   
   public abstract String getName();

   public boolean isPaused()
   {
      return this.paused;
   }

   public boolean isPausedState()
   {
      return this.paused;
   }

   public void setPaused(boolean paused)
   {
      this.paused = paused;

      for (StateListener listener : ((StateListener[])listeners.toArray(new StateListener[0]))) 
      {
         listener.setEnabledState(!isPaused());
      }
   }

   public boolean hasPendingFrame()
   {
      return this.frameReady && (this.frame != null);
   }

   public TrackedImage takeFrame()
   {
      frameReady = false;

      return frame;
   }

   public void loadFile(File file)
   {
   }

   public abstract boolean isReader();
   
   public abstract boolean isWriter();

   public boolean isEnded()
   {
      return this.ended;
   }

   public int getFrameIndex()
   {
      return this.frameIndex;
   }
}
