/*
 * A checked exception carrying a SOAP fault code and fault string. Both are kept in public fields
 * and combined into the exception message.
 */
package unnamed;

public class SoapFaultException extends Exception {

    public String faultCode;

    public String faultString;

    public SoapFaultException(String code, String string)
    {
        super(Strings.decode("") + code + Strings.decode("") + string);
        faultCode   = code;
        faultString = string;
    }

    public boolean hasFaultCode(String s)
    {
        // Compares ignoring case and null-safely, so two null codes compare equal.
        return StringUtils.equalsIgnoreCaseNullSafe(faultCode, s);
    }

    public String getFaultCode()
    {
        return faultCode;
    }

    public String getFaultString()
    {
        return faultString;
    }

}
