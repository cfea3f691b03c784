package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileTransfer2 extends ServiceTask 
{
   File file;
   private long offset = 0;
   boolean verbose = false;
   protected String branchId;
   Mailer transfer;
   DataInputStream dataStream;

   public FileTransfer2(String filepath) {
      super(Strings.decode("") + filepath);
      initTask();
   }

   @Override
   public long getSize() {
       return file.length();
   }


   @Override
   public boolean handleMessage(BaseMessage reply) 
   {
       if (verbose) 
       {
           Log.debugIfEnabled(Strings.decode("")
               + reply.getHeader().getSequenceId() + Strings.decode("") + sequenceId + ", "
               + Config.REPLY_TYPE.matches(reply) + ", " + reply.getHeader().getTotalSize()
               + Strings.decode("")+file.length());
           if (Config.REPLY_TYPE.matches(reply) && reply.getHeader().getSequenceId() == sequenceId) {
               Log.debugIfEnabled(Strings.decode(""));
               return true;
           }
       }
       return super.handleMessage(reply);
   }


   @Override
   public boolean handleResponse(SipMessage reply) 
   {
       if (super.handleResponse(reply))
           return true;

       if (reply.isInfoResponse()) 
      {
         if (!verbose)
            Preferences.getInstance().notifyStatus(getTaskId(), Messages.TRANSFER_ENDED);
         else
         {
            Log.debugIfEnabled(Strings.decode(""));
            Preferences.getInstance().notifyStatus(getTaskId(), Messages.TRANSFER_ENDED_VERBOSE);
         }
         dispose();
         return true;
      }
      else if (reply.isAccepted()) 
      {
         log(Strings.decode(""));
         branchId = reply.getBranchId();
         if (reply.getBody().containsProperty(Strings.decode(""))) 
         {
            offset = reply.getBody().getLong(Strings.decode(""));
            if (offset < 0 || offset >= file.length()) 
            {
               abort(Strings.decode("")+offset);
               return false;
            }
         }
         Preferences.getInstance().notifyStatusDetail(getTaskId(), Messages.TRANSFER_STARTED,
                 offset);

         log(Strings.decode(""));
         markActive();
         if (transfer == null)
            startTransfer();
         return true;
      }
      else if (reply.isRejected()) 
      {
          Preferences.getInstance().notifyStatus(getTaskId(), Messages.TRANSFER_DECLINED);
          dispose();
          return true;
      }
      return false;
   }

   @Override
   public boolean handleData(ByteArrayDataSource2 ds) 
   {
      if (ds.getType() == Config.ERROR_TYPE) {
         Preferences.getInstance().notifyStatusDetail(getTaskId(), Messages.TRANSFER_FAILED,
              Strings.decode(""));
         dispose();
         return true;
      }
      return false;
   }

   @Override
   public void dispose() 
   {
      if (transfer != null) {
        transfer.dispose();
        transfer = null;
     }
     super.dispose();
   }

 
  private void startTransfer() 
  {
     try 
     {
         TransferCallback callback = new FileSendCallback(this);

         transfer = new FileMailer(this,this,callback);
         transfer.setDescription(Strings.decode("")+file.getName());
         if (file.length() == 0) {
            log(Strings.decode(""));
            callback.onComplete();
            return;
         }

         dataStream = new DataInputStream(new BufferedInputStream(
                 new FileInputStream(
                  file), FileUtil.bufferSizeFor(file.length())));
         dataStream.mark(0);
         dataStream.reset();

         transfer.getTransferHeader().setTaskId(getTaskId());
         transfer.getTransferHeader().setType(Config.DATA_TYPE);
         transfer.getTransferHeader().setTotalSize(file.length());
         transfer.getTransferHeader().setSessionKey(getSessionKey());
         if (offset > 0) {
            transfer.getTransferHeader().setOffset(offset);
            dataStream.skip(offset);
         }

        transfer.start();
     }
     catch (Exception e) 
     {
        ErrorReporter2.report(Strings.decode(""), e);
     }
  }


  public int send(File f, byte[] header) 
  {

      file = f;
      SipMessage reply = SipMessage.newResponse(this);

      reply.setAction(Strings.decode(""));
      reply.setDisposition(Strings.decode(""));
      reply.getBody().setProperty(Strings.decode(""),
               Strings.decode(""));
      reply.getBody().setInt(Strings.decode(""), getTaskId());
      reply.getBody().setInt(Strings.decode(""), getSessionId());

      reply.getBody().setProperty(Strings.decode(""),
      buildHeader(file, header));
         try {
             reply.transmit();
         }
         catch (IOException e) {}

      return getTaskId();
  }


  @Override
  public void release() 
  {
      if (transfer != null) {
         transfer.dispose();
         transfer = null;
      }
      super.release();
  }

   private static String buildHeader(File file, byte[] header)
   {
       String name;

       name = file.getName();
       if (name.length() > 256) {
           if (FileUtil.getExtension(file).length() < 10)
               name = Strings.decode("")+FileUtil.getExtension(file);
           else
               name = Strings.decode("");
       }
       byte[] nameBytes = Utf16Strings.getBytes(name);
       int header_size = 0x27e;

       byte[] data = new byte[0x14];

       ByteUtils.write(data, 0, 0x04, header_size);
       ByteUtils.write(data, 0x04, 0x04, 2);
       ByteUtils.write(data, 0x08, 0x08, file.length());

       // fixed-size header: 20-byte prefix, then the name, zero-padded
       ByteArrayOutputStream baos = new ByteArrayOutputStream();
       baos.write(data, 0, data.length);
       baos.write(nameBytes, 0, nameBytes.length);
       while (baos.size() < header_size)
           baos.write(0);
       if (header != null)
           baos.write(header, 0, header.length);
       return Base64Encoder.encode(baos.toByteArray());
   }

  @Override
  public void log(String s) { 
      super.log(s);
      AppLog.transfer.log(Strings.decode("")+s);
  }

  @Override
  public void debug(String s) { 
      super.debug(s);
      AppLog.transfer.debug(Strings.decode("")+s);
  }



}
