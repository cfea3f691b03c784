package unnamed;

import java.util.regex.Pattern;

//--------------------------------------------------------
//类名：unnamed 
//名称：RegexFilter 
//功能：正则表达式过滤信息
//--------------------------------------------------------
final class RegexFilter implements StringFilter {

	private String regex;
	private Pattern pattern;
	final String expression;

	RegexFilter(String expression) {
		this.expression = expression;
		regex = this.expression;
	}

    //是否符合正则表达式
	public boolean accepts(String s) {
		if ((s.length() > 0) && (regex != null)) {
			try {
				if (pattern == null) {
					pattern = Pattern.compile(regex);
				}
				return pattern.matcher(s).matches();
			} catch (Exception e) {
				e.printStackTrace();
				this.regex = null;
			}
		}
		return true;
	}

}
