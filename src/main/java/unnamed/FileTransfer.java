package unnamed;

import java.io.File;

//-------------------------------------------------
//类名：unnamed 
//名称：FileTransfer 
//功能：文件传输
//-------------------------------------------------
public class FileTransfer implements UpdateListener {

	/** 文件传输相关信息 */
	private ProgressTracker fileInfo;
	/** 标识ID */
	private int requestId;
	/** 文档 */
	TransferStatusPanel view;
	/** 应用 */
	private Application app;
	/** 用户发送的信息 */
	private Item2 item;
	/** 会话面板 */
	SessionWindow task;

	/** 是否停止 */
	private boolean stopped = false;

	/**
	 * Create a new file transfer handler with the given application, session, item and id.
	 */
	public FileTransfer(Application app, SessionWindow task, Item2 item,
			int id) {

		this.app = app;
		this.item = item;
		this.task = task;
		this.requestId = id;
		init();
	}

	@Override
	public String toString() {
		return Strings.decode("") + item + Strings.decode("") + task
				+ Strings.decode("") + fileInfo + "]";
	}
    //是否属于该会话
	public boolean belongsTo(SessionWindow session) {
		return this.task.equals(session);
	}

	private void init() {
		app.getDispatcher().addListener(this);
		view = new ForwardingStatusWriter(this, this.task, this);

		EdtUtils.invokeSafely(Strings.decode(""),
				new RefreshRunnable(this));
		this.task.transfers.add(this);
	}
	
	public boolean isDirect() {
		return this.fileInfo.isDirect();
	}

	public void handleCommand(String s) {

		if (s.startsWith(Strings.decode(""))) {
			deliver(new File(s.substring(Strings.decode("").length())), true);
		} else if (s.startsWith(Strings.decode(""))) {
			downloadToDefault();
		} else if (s.startsWith(Strings.decode(""))) {
			deliver(new File(s.substring(17)), false);
		} else if (s.equalsIgnoreCase(Strings.decode(""))) {
			openOrDownload(FileDialogs.saveFile(new File(this.app.getDownloadDir(), this.fileInfo
					.getFileName())));
		} else if (s.equalsIgnoreCase(Strings.decode(""))) {
			abort();
		} else if (s.equalsIgnoreCase(Strings.decode(""))) {
			openDefault();
		} else if (s.equalsIgnoreCase(Strings.decode(""))) {
			cancel();
			this.view.paste();
		} else {
			BrowserLauncher.openURL(s);
		}
	}

	public void dispose() {
		this.view.dispose();
		this.item = null;
	}

	public TransferStatusPanel getView() {
		return this.view;
	}

    //处理消息事件
	public void onEvent(int id, Messages event, Object first, Object second) {

		if (this.requestId == id)
			switch (event) {
			case ZOOM:
				if (first.equals(Strings.decode(""))) {
					this.view.zoomOut();
				}
				if (first.equals(Strings.decode("")))
					this.view.zoomIn();
				break;
			case TITLE:
				this.release();
				this.view.setTitle2((String) first);
				this.task.showText(Strings.decode("") + id
						+ Strings.decode("") + first);
				break;
			case COPY:
				this.release();
				this.view.copy();
				break;
			case STARTED:
				//开始传输文件
				if (!this.fileInfo.isStarted()) {
					this.view.undo();
				}
				this.fileInfo.addProgress(((Integer) first).intValue());
				this.fileInfo
						.setSource((AbstractConnectionThread) second);
				break;
			case FINISHED:
				//完成文件传输
				this.release();
				File saved = (File) first;
				this.view.setZoom(100);
				this.view.open(saved);
				if (this.app.getSettings().getBoolean(
						Strings.decode("")) || !this.task.isActive()) {
					this.app.dispatch(this.item,
							Category2.RECEIVED);
				}
				this.task.showText(Strings.decode("") + id
						+ Strings.decode("") + saved);
				break;
			case SELECT_ALL:
				this.release();
				this.view.selectAll();
				break;
			case SEEK:
				long skipTo = ((Long) first).longValue();
				this.view.seek(skipTo);
				break;
			case ZOOM_LEVEL:
				this.view.setZoom(((Integer) first).intValue());
				break;
			case START:
				//给出文件传输按钮
				this.start((String) first, ((Long) second).longValue(), true);
				break;
			case IMAGE_LOADED:
				//加载发送的图片
				if (first != null) {
					TrackedImage img = ImageLoader2
							.decodeBytes((byte[]) first);
					if (ConfigStore.getBoolean(Strings
							.decode(""))) {
						img.saveFile(FileUtil.makeUnique(new File(AppSettings
								.getFileWithValue(Strings
										.decode(""), this.app
										.getProfileName()), this.fileInfo
										.getFileName()
										+ Strings.decode(""))));
					}
					this.view.setImage(img);
				} 
				else
					this.view.setImage((TrackedImage) null);
				break;
			case COMPLETE:
				//完成相关任务
				this.task.updateStatus();

				if (this.app.getSettings().getBoolean(
						Strings.decode("")) || !this.task.isActive()) {
					this.app.dispatch(this.item,
							Category2.COMPLETED);
				}

				this.view.setZoom(0);
				this.view.flip();

				TransferMode mode = TransferMode.fromName(this.app.getSettings()
						.getProperty(Strings.decode("")));
				if (mode == TransferMode.DOWNLOAD) {
					AppLog.logger.debug(Strings.decode(""));
					downloadToDefault();
				} else if (mode == TransferMode.ABORT) {
					AppLog.logger.debug(Strings.decode(""));
					abort();
				} else {
					AppLog.logger.debug(Strings.decode(""));
					this.app.execute(this.task.getCurrentTarget());
				}
				break;
			default:
				break;
			}
	}

	//创建文件信息并插入视图
	public void start(String name, long size, boolean direct
			) {
		this.fileInfo = new ProgressTracker(name, size);
		this.view.insert(this.fileInfo, direct);
	}

	private void downloadToDefault() {
		File target = FileUtil.makeUnique(new File(getTargetDir(), this.fileInfo
				.getFileName()));
		deliver(target, false);
	}

	//释放
	public void release() {
		this.view.redo();
		this.app.getDispatcher().removeListener(this);
		this.task.transfers.remove(this);
		this.stopped = true;
	}

	public void cancel() {
		Log.debugIfEnabled(Strings.decode("") + this);
		if (this.task.getTransferService() != null){
			this.task.getTransferService().cancelTransfer(this.requestId);
		} else{
			new NullPointerException(Strings.decode("") + this.task)
					.printStackTrace();
		}
		release();
	}

	private File getTargetDir() {
		File baseDir = this.app.getDownloadDir();
		if (this.app.getSettings()
				.getBoolean(Strings.decode(""))) {
			baseDir = new File(baseDir, this.item.getFolderName());
		}
		return baseDir;
	}

	public void deliver(File target, boolean deleteOnAbort) {
		this.view.rotateLeft();
		this.task.getTransferService().acceptTransfer(this.requestId, target, deleteOnAbort);
	}

	public void abort() {
		release();
		this.view.rotateRight();
		this.task.getTransferService().rejectTransfer(this.requestId);
	}

	private void openDefault() {
		openOrDownload(new File(getTargetDir(), this.fileInfo.getFileName()));
	}

	private void openOrDownload(File f) {
		if (f == null) {
			return;
		}

		try {
			if (f.exists()) {

				this.view.save(f, FeatureUtils.isTagged(this.item));
			} else {
				deliver(f, false);
			}
		} catch (Exception e) {
			ErrorReporter2.report(Strings.decode("") + f + "; "
					+ this.item, e);
		}
	}

	public boolean isStopped() {
		return this.stopped;
	}

}
