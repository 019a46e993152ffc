/*
 * Integration tests for the log query page. The page filters a node's entries by area and level,
 * and it shows only the selection form until a node is chosen.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class QueryLogsIT {

    @Test
    public void nodeEntriesMatchAreaAndLevel() throws Exception {
	String page = Http.get("?action=querylogs&nodeId=1&area=rete&logLevel=ERROR");
	assertTrue(page.contains("Collegamento verso IT Router caduto"));
	assertFalse(page.contains("Perdita di pacchetti"));
	assertFalse(page.contains("Collegamento verso Central Router caduto"));
	// An empty logLevel must still filter by area, so the security entry shows and the interface
	// entry does not.
	page = Http.get("?action=querylogs&nodeId=1&area=sicurezza&logLevel=");
	assertTrue(page.contains("Accesso SSH rifiutato"));
	assertFalse(page.contains("Interfaccia eth0 attiva"));
	assertTrue(Http.get("?action=querylogs&nodeId=6&area=rete")
		       .contains("Nessuna voce corrisponde alla scelta."));
    }

    @Test
    public void withoutNodeOnlyTheFormShows() throws Exception {
	String page = Http.get("?action=querylogs");
	assertTrue(page.contains("<select name=\"nodeId\">"));
	assertFalse(page.contains("<table"));
    }
}
