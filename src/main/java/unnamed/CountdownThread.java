package unnamed;

class CountdownThread extends Thread {
	final CaptureSettingsPanel owner;

	CountdownThread(CaptureSettingsPanel iOwner, String iName) {
		super(iName);
		owner = iOwner;
	}

	@Override
	public void run() {
		owner.statusLabel.setText(Strings.text(""));
		// We loop here while we wait for devices to appear
		while (owner.maxRetries > 0 && owner.deviceMap.isEmpty()) {
			owner.maxRetries--;
			owner.onScanDone();
			owner.refreshDevices();
			if (owner.deviceMap.isEmpty() && owner.maxRetries > 0) {
				owner.setLabel(Messages2.format(Strings.text(""),
						"3", String.valueOf(owner.maxRetries)));
				try {
					sleep(3000);
				} catch (Exception e) {
				}
			}
		}

		if (owner.deviceMap.isEmpty()) {
			// We waited and waited, but no device appeared!
			owner.setLabel(Messages2.getText(Strings.text("")));
		} else // Alright a device was found, let's update the listing
		{
			owner.setLabel(Messages2.format(Strings.text(""),
					String.valueOf(owner.deviceMap.size())));
			owner.previewPane.setItems(owner.deviceMap);
			owner.previewPane.setEnabled(true);
		}

	}

}
