/*
 * Sends GET requests or form POSTs to the app and returns the whole response body decoded as
 * UTF-8. All three public methods funnel into one private request helper, and a post always goes
 * to the base URL with an empty query.
 */
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/*
 * Richieste HTTP all'applicazione avviata da Jetty (mvn verify) sulla porta jetty.port
 */
public class Http {

    /**
     * The port falls back to 8080 when the property is unset.
     */
    private static final String BASE = "http://localhost:"
				       + System.getProperty("jetty.port", "8080") + "/";

    public static String get(String query) throws Exception {
	return(request(query, null, null));
    }

    public static String get(String query, String language) throws Exception {
	return(request(query, language, null));
    }

    public static String post(String form) throws Exception {
	return(request("", null, form));
    }

    private static String request(String query, String language, String form)
	throws Exception {

	HttpURLConnection conn = (HttpURLConnection)new URL(BASE + query).openConnection();
	if (language != null) conn.setRequestProperty("Accept-Language", language);
	if (form != null) {
	    conn.setDoOutput(true);
	    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
	    OutputStream out = conn.getOutputStream();
	    out.write(form.getBytes("UTF-8"));
	    out.close();
	}
	// For status 400 and above the error stream is read instead, so tests can inspect error pages
	// rather than getting an exception from getInputStream.
	InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream()
						     : conn.getErrorStream();
	ByteArrayOutputStream buf = new ByteArrayOutputStream();
	byte[] b = new byte[4096];
	// Copies the body in 4096-byte chunks into memory before decoding, so multibyte characters are
	// never split.
	for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
	in.close();
	return(buf.toString("UTF-8"));
    }
}
