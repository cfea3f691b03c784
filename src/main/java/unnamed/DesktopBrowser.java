/*
 * Wraps java.awt.Desktop to open a URL in the browser or start a mail message. On any failure it
 * prints the stack trace and returns false instead of throwing.
 */
package unnamed;

import java.awt.Desktop;
import java.net.URL;

public class DesktopBrowser {

	public static boolean isSupported(){
		return Desktop.isDesktopSupported();
	}
	
	public static boolean browse2(URL url){
		try {
			Desktop.getDesktop().browse(url.toURI());
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	public static boolean mail2(String address){
		try {
			Desktop.getDesktop().mail(new URL(Strings.decode("")+address).toURI());
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} 
		return true;
	}

}
