package unnamed;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

class ImageTransferable implements Transferable
{
	private final DataFlavor flavor;
	final DnDTabbedPane owner;
	

	ImageTransferable(DnDTabbedPane target)
	{
		owner = target;
		flavor = new DataFlavor(DnDTabbedPane.class, Strings.decode(""));
	}


	public Object getTransferData(DataFlavor df)
	{
		return owner;
	}


	public DataFlavor[] getTransferDataFlavors()
	{
		DataFlavor[] f = new DataFlavor[1];
		f[0] = this.flavor;
		return f;
	}


	public boolean isDataFlavorSupported(DataFlavor df)
	{
		return df.getHumanPresentableName().equals(Strings.decode(""));
	}
}
