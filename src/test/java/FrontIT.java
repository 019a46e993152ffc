/*
 * Integration tests against the running web app. The front page must link each of the five
 * categories to its node list, and an unknown action must yield the error page.
 */
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FrontIT {

    @Test
    public void frontPageListsCategoriesWithWorkingLinks() throws Exception {
	String page = Http.get("");
	String[] cats = {"Router", "Network Server", "Application Server",
			 "Database Server", "Directory Server"};
	// Category ids are expected to follow array position, so k=0 expects catId=1 for "Router".
	for (int k = 0; k < cats.length; k++) {
	    assertTrue(page.contains("action=nodesbycatid&amp;catId=" + (k + 1) + "\">"
				     + cats[k] + "</a>"));
	}
	assertTrue(Http.get("?action=nodesbycatid&catId=2").contains("Linux Cluster #1"));
    }

    @Test
    public void unknownActionShowsErrorPage() throws Exception {
	String page = Http.get("?action=nothing");
	assertTrue(page.contains("<h1>Errore</h1>"));
	assertTrue(page.contains("Azione sconosciuta: nothing"));
    }
}
