/*
 * Integration tests for the traffic query page. A node's rows must follow the chosen sort column,
 * and the localized variant must follow the Accept-Language header for its labels and number
 * grouping.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class QueryTrafficIT {

    /**
     * Returns true only if each value appears as a table cell at or after the previous match. For
     * example, {"5200000","7400000"} fails if 7400000 occurs only before 5200000.
     */
    private static boolean inOrder(String page, String[] values) {
	int at = 0;
	for (int k = 0; k < values.length; k++) {
	    at = page.indexOf("<td>" + values[k] + "</td>", at);
	    if (at < 0) return(false);
	}
	return(true);
    }

    @Test
    public void nodeTrafficInChosenOrder() throws Exception {
	String page = Http.get("?action=querytraffic&nodeId=1&order=bytes_in");
	assertTrue(inOrder(page, new String[] {"5200000", "7400000", "8900000"}));
	assertFalse(page.contains("2100000"));
	page = Http.get("?action=querytraffic&nodeId=1&order=bytes_out");
	assertTrue(inOrder(page, new String[] {"1200000", "3100000", "6600000"}));
	assertFalse(inOrder(page, new String[] {"7400000", "8900000"}));
    }

    @Test
    public void intlPageFollowsBrowserLanguage() throws Exception {
	String page = Http.get("?action=querytrafficintl&nodeId=6", "en");
	assertTrue(page.contains("<th>Bytes in</th>"));
	assertTrue(page.contains("<td>9,700,000</td>"));
	page = Http.get("?action=querytrafficintl&nodeId=6", "it");
	assertTrue(page.contains("<th>Byte in entrata</th>"));
	assertTrue(page.contains("<td>9.700.000</td>"));
    }
}
