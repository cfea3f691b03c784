package unnamed;

import java.util.List;

public class SettingsPanel3 extends SettingsBasePanel
{
  private TextInputPanel nameField = new TextInputPanel(StringDecoder.decode(""), BrowserLauncher.helpCommand,
      StringDecoder.decode(""));

  private TextInputPanel pathField;

  private TextInputPanel backupField;

  private TextInputPanel passwordField;

  private TextInputPanel outputField;

  public SettingsPanel3()
  {
    add(nameField);
    pathField = new TextInputPanel(StringDecoder.decode(""), BrowserLauncher.dirCommand,
        AppSettings.getFileEnsuringDir(StringDecoder.decode("")).toString());
    add(pathField);
    backupField = new TextInputPanel(StringDecoder.decode(""), BrowserLauncher.docCommand,
        AppSettings.getFileEnsuringDir(StringDecoder.decode("")).toString());
    add(backupField);
    passwordField = new TextInputPanel(StringDecoder.decode(""), BrowserLauncher.appCommand,
        StringDecoder.decode(""));
    add(passwordField);
    outputField = new TextInputPanel(StringDecoder.decode(""), BrowserLauncher.mailCommand,
        AppSettings.getFileEnsuringDir(StringDecoder.decode("")).toString());
    add(outputField);
  }

  public void addEntries(ConfigStore2 options, List jComponents)
  {
    options.setProperty(StringDecoder.decode(""), nameField.getText());
    options.setProperty(StringDecoder.decode(""), pathField.getText());
    options.setProperty(StringDecoder.decode(""), backupField.getText());
    options.setProperty(StringDecoder.decode(""), passwordField.getText());
    options.setProperty(StringDecoder.decode(""), outputField.getText());
  }

  public void addRoot(Dispatcher toolbar)
  {
  }

  public boolean canEdit(ConfigStore2 configOptions)
  {
    return false;
  }

  public void addEntry(ConfigStore2 opts)
  {
    nameField.setText(opts.getProperty(StringDecoder.decode(""), BrowserLauncher.helpCommand));
    pathField.setText(opts.getProperty(StringDecoder.decode(""), BrowserLauncher.dirCommand));
    backupField.setText(opts.getProperty(StringDecoder.decode(""), BrowserLauncher.docCommand));
    passwordField.setText(opts.getProperty(StringDecoder.decode(""), BrowserLauncher.appCommand));
    outputField.setText(opts.getProperty(StringDecoder.decode(""), BrowserLauncher.mailCommand));
  }
}
