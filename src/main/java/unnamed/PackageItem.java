package unnamed;

/**
 * A list item that shows its text without the package prefix
 */
public class PackageItem extends ColoredLink {

   private String packagePrefix;

   public PackageItem(String packagePrefix) {
      this.packagePrefix = packagePrefix;
   }

   public String getPackageName() {
      return packagePrefix;
   }

   public String toString() {
      String str = super.toString();
      if (str.startsWith(packagePrefix)) {
         str = str.substring(packagePrefix.length()).trim();
      }
      if (str.length() == 0) {
         str = super.toString();
      }
      return str;
   }
}
