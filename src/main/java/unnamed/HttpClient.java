package unnamed;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpClient {
    public static String httpGet(String url) {
        return request(Strings.get(""), url, true);
    }

    public static String request(String method, String url, boolean printStack) {
        return sendRequest(method, url, printStack, null);
    }

    public static String sendRequest(String method, String url, boolean printStack, String post) {
        try {
            String body = null;
            if (method.equalsIgnoreCase(Strings.get("")) && url.indexOf("?") != -1) {
                body = url.substring(url.indexOf("?") + 1);
                url = url.substring(0, url.indexOf("?"));
            }
            if (method.equalsIgnoreCase(Strings.get(""))) {
                method = Strings.get("");
            }
            StringBuffer response = new StringBuffer();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setInstanceFollowRedirects(true);
            if (method.length() > 0)
                connection.setRequestMethod(method.toUpperCase());
            connection.setConnectTimeout(500000);
            if (body != null) {
                connection.setDoOutput(true);
            }
            if (post != null) {
                connection.setRequestProperty(Strings.get(""), post);
            }
            connection.connect();
            if (body != null) {
                DataOutputStream out = new DataOutputStream(connection.getOutputStream());
                out.write(Base642.getBytes(body));
                out.flush();
                out.close();
                out = null;
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                response.append(line + "\r\n");
            }
            reader.close();
            reader = null;
            connection.disconnect();
            connection = null;
            return response.toString();
        } catch (Exception err) {
            if (printStack) {
                ErrorReporter2.report(err);
            }
        }
        return null;
    }
}
