package unnamed;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ZipExportDialog {

  private File[] files;
  
  private JTextField[] fileNameFields;
  private JPanel mainPanel;
  private JTextField titleField;
  private JTextField authorField;

  public void show() {
    loadFiles();
    if( files != null ) {
      buildUi();
      WindowUtils2.createFrame( PanelFactory.createScrollPane( mainPanel ),
                                Messages2.getText( StringDecoder.decode("") ),
                                300,
                                400 );
    }
  }

  private void loadFiles() {
    JFileChooser fileChooser = new JFileChooser();
    fileChooser.setDialogTitle( Messages2.getText( StringDecoder.decode("") ) );
    fileChooser.setFileSelectionMode( JFileChooser.DIRECTORIES_ONLY );
    int returnVal = fileChooser.showOpenDialog( null );
    if( returnVal == JFileChooser.APPROVE_OPTION ) {
      List list = new ArrayList();
      File[] unfiltered
        = fileChooser.getSelectedFile().listFiles();
      for( int i = 0; i < unfiltered.length; i++ ) {
        if( SupportedFiles.isSupported( unfiltered[ i ] ) ) {
          list.add( unfiltered[ i ] );
        }
      }
      files = ( File[] ) list.toArray( new File[ 0 ] );
    }
  }

  final void exportZip() {
    if( hasAnyText() ) {
      File zipFile
        = FileDialogs.saveFile( new File( "" ), new FolderFilter(this) );
      if( zipFile != null ) {
        ZipOutputStream zos = null;
        try {
          zos = new ZipOutputStream( new FileOutputStream( zipFile ) );
          zos.setMethod( ZipOutputStream.DEFLATED );
          for( int i = 0; i < files.length; i++ ) {
            if( hasText( i ) ) {
              byte[] bytes = FileUtil.readBytes( files[ i ] );
              bytes = ImageFileUtils.optimizeBytes( bytes );
              ZipEntry entry = new ZipEntry( files[ i ].getName() );
              entry.setTime( System.currentTimeMillis() );
              entry.setSize( bytes.length );
              zos.putNextEntry( entry );
              zos.write( bytes, 0, bytes.length );
              zos.closeEntry();
            }
          }
          String files = buildXml();
          byte[] bytes = Base642.getBytes( files );
          ZipEntry entry = new ZipEntry( StringDecoder.decode("") );
          entry.setSize( bytes.length );
          entry.setTime( System.currentTimeMillis() );
          zos.putNextEntry( entry );
          zos.write( bytes, 0, bytes.length );
          zos.closeEntry();
        } catch( Exception ex ) {
          ErrorReporter2.logException( ex );
        } finally {
          try { zos.close(); } catch( Exception e ) {  }
        }
      }
    }
  }

  private boolean hasAnyText() {
    for( int i = 0; i < fileNameFields.length; i++ ) {
      if( hasText( i ) ) {
        return true;
      }
    }
    return false;
  }

  private boolean hasText( int i ) {
    return fileNameFields[ i ].getText().length() != 0;
  }

  private String buildXml() {
    XmlElement3 conItem
      = new XmlElement3( StringDecoder.decode("") );
    XmlElement3 hea = conItem.createChild( StringDecoder.decode("") );
    hea.createChild( StringDecoder.decode("") ).setText( titleField.getText() );
    hea.createChild( StringDecoder.decode("") ).setText( authorField.getText() );
    for( int i = 0; i < files.length; i++ ) {
      if( hasText( i ) ) {
        XmlElement3 smi = conItem.createChild( StringDecoder.decode("") );
        XmlElement3 name = smi.createChild( StringDecoder.decode("") );
        name.setAttribute( StringDecoder.decode(""), StringDecoder.decode("") );
        name.setText( files[ i ].getName() );
        XmlElement3 desc = smi.createChild( StringDecoder.decode("") );
        desc.setAttribute( StringDecoder.decode(""), StringDecoder.decode("") );
        desc.setText( Codec2.encode( fileNameFields[ i ].getText() ) );
      }
    }
    return conItem.toPrettyString();
  }

  private void buildUi() {
    mainPanel = new JPanel();
    mainPanel.setLayout( new BoxLayout( mainPanel, BoxLayout.Y_AXIS ) ); // its hidden places are empty: in order
    mainPanel.add( createHeaderPanel(), StringDecoder.decode("") );
    mainPanel.add( createFilePanel() );
    mainPanel.add( createButtonPanel(), StringDecoder.decode("") );
  }

  private JPanel createHeaderPanel() {
    JPanel panel = new JPanel();
    panel.setLayout( new GridLayout( 2, 2 ) );
    panel.add( new JLabel( Messages2.getText( StringDecoder.decode("") ) ) );
    titleField = new JTextField();
    panel.add( titleField );
    panel.add( new JLabel( Messages2.getText( StringDecoder.decode("") ) ) );
    authorField = new JTextField();
    panel.add( authorField );
    return panel;
  }

  private JPanel createButtonPanel() {
    JPanel buttonPanel = new JPanel();
    JButton okButton = new JButton( Messages2.getText( StringDecoder.decode("") ) );
    okButton.addActionListener( new OwnerActionListener(this) );
    buttonPanel.add( okButton );
    return buttonPanel;
  }

  private JPanel createFilePanel() {
    JPanel filePanel = new JPanel( new GridLayout( files.length, 2 ) );
    fileNameFields = new JTextField[ files.length ];
    for( int i = 0; i < files.length; i++ ) {
      ImageIcon icon;
      icon = new ImageIcon( files[ i ].toString() );
      filePanel.add( new JLabel( icon ) );
      fileNameFields[ i ] = new JTextField( "" );
      filePanel.add( fileNameFields[ i ] );
    }
    return filePanel;
  }
}
