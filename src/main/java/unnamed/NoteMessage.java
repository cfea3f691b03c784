package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//--------------------------------------------------------
//类名：unnamed 
//名称：NoteMessage 
//功能：带有头的信息类
//--------------------------------------------------------
public class NoteMessage extends HeaderedMessage {

	//样式
	protected String style = "";
	//文体
	protected String fontName = Strings.decode("");
	//日期
	protected Date date = null;
	//颜色
	protected String color = Strings.decode("");
	//所有者(客户持有者)
	protected ClientContext owner;

	public NoteMessage(ClientContext context) {
		super(Strings.decode(""));
		this.owner = context;
	}

	@Override
	public void setHeaders(HeaderProperties sorted) {
		super.setHeaders(sorted);
		parseProperty();
	}

	public boolean isSigned() {
		return false;
	}

	public void setDate(Date d) {
		date = d;
	}

	public Date getDate() {
		if (date == null) {
			new NullPointerException(Strings.decode(""))
					.printStackTrace();
			date = new Date();
		}
		return date;
	}

    //设置内容
	@Override
	public void setContent(String content) {
		super.setContent(StringUtils.replace(StringUtils.replace(content,
				"\r\n", "\n"), "\n", "\r\n"));
	}

	public String getFontName() {
		return fontName;
	}

    //设置字体
	public void setFontName(String s) {
		if (s.trim().length() != 0){
			fontName = s;
		}
	}

	public void setColor(String c) {
		color = c;
	}

    //获得颜色
	public String getColor() {
		if (color.length() == 6) {
			return color.substring(4, 6) + color.substring(2, 4)
					+ color.substring(0, 2);
		} else {
			return null;
		}
	}

	public void setStyle(String s) {
		style = s;
	}

	public void updateStyle(ConfigStore2 p) {
		StringBuffer typeBuffer = new StringBuffer();
		if (p.getBoolean(Strings.decode("")))
			typeBuffer.append("");
		if (p.getBoolean(Strings.decode("")))
			typeBuffer.append("");
		if (p.getBoolean(Strings.decode("")))
			typeBuffer.append("");
		if (p.getBoolean(Strings.decode("")))
			typeBuffer.append("");
		this.setStyle(typeBuffer.toString());
	}
    //创建头
	public String buildHeader() {
		return Strings.decode("")
				+ Codec2.encode(fontName) + "; "
				+ Strings.decode("") + style + "; " + Strings.decode("")
				+ color + Strings.decode("");
	}

    //解析属性
	public void parseProperty() {

		String prop = headers.getProperty(Strings.decode(""));

		if (prop == null || prop.equalsIgnoreCase(Strings.decode("")))
			return;

		try {
			String sr = prop.substring(prop.indexOf(Strings.decode("")) + 3);

			if (sr.indexOf(";") != -1)
				sr = sr.substring(0, sr.indexOf(";"));
			else if (sr.length() > 6)
				sr = sr.substring(0, 6);

			if (sr.length() < 6) {
				sr = StringUtils.repeat('0', 6 - sr.length()) + sr;
			}
			this.setColor(sr);
			
		} catch (Exception e) {
			System.err.println(Strings.decode("") + prop);
		}
 

		try {
			String sr = prop.substring(prop.indexOf(Strings.decode("")) + 3);
			this.setFontName(Codec2.decode(sr.substring(0, sr.indexOf(";"))));
		} catch (Exception e) {
			System.err.println(Strings.decode("") + prop);
		}
		 

		try {
			String sr = prop.substring(prop.indexOf(Strings.decode("")) + 3);
			this.setStyle(sr.substring(0, sr.indexOf(";")));
		} catch (Exception e) {
			System.err.println(Strings.decode("") + prop);
		}
		 
	}

    //设置raw头
	public void setRawHeader(String header) {
		headers.setProperty(Strings.decode(""), header);
	}

	public String getRawHeader() {
		return headers.getProperty(Strings.decode(""));
	}

	public boolean isRead() {
		return false;
	}

    //收集附加信息
	protected void collectInfo(java.util.List target) {
		if (getRawHeader() != null
				&& owner.getSettings().getBoolean(
						Strings.decode("")))
			target.add("(" + getRawHeader()
					+ ")");
	}

	public final String getInformation() {

		List info = new ArrayList();
		collectInfo(info);

		if (info.isEmpty())
			return null;
		else
			return StringUtils.join((String[]) info.toArray(new String[0]),
					", ");
	}

    //消息
	public String getMessage() {
		return super.getContent();
	}

	@Override
	public String toString() {
		headers.setProperty(Strings.decode(""), buildHeader());
		return super.toString();
	}
}
