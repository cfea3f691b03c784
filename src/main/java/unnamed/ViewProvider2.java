package unnamed;

/**
 * Stellt ein Oberflächen-Modell zur Verfügung
 */
public interface ViewProvider2 
{
	void init();
	void clear();
	void refreshState();
	void release();
	
	/**
	 * Gibt den Titel für ein Item in der Navigation an.
	 */
	String getTitle(TreeNode item);
	/**
	 * Gibt den Untertitel für ein Item in der Navigation an.
	 */
	String getSubtitle(TreeNode item);
	
	/**
	 * Gibt die Aktion für ein Item zurück.
	 */
	TreeNodeView getAction(TreeNode item);
}
