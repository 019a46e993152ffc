/*
 * Integration tests for creating, editing and deleting nodes through the HTTP forms. Each test
 * takes a fresh id from the add form through nextId, posts form fields, and then checks the
 * listings.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class NodesIT {

    /**
     * Scrapes the hidden id field of a newly opened add form. The test fails if the form carries
     * no numeric id.
     */
    private static String nextId() throws Exception {
	Matcher m = Pattern.compile("name=\"id\" value=\"(\\d+)\"")
			   .matcher(Http.get("?action=nodeform&subaction=add"));
	assertTrue(m.find());
	return(m.group(1));
    }

    @Test
    public void addEditAndDeleteNode() throws Exception {
	String id = nextId();
	String added = Http.post("action=nodepost&subaction=add&id=" + id
				 + "&desc=Mail+Server&catId=3&state=W&tdsLoad=45"
				 + "&building=E&floor=2&room=7");
	assertTrue(added.contains("Operazione riuscita."));
	assertTrue(Http.get("?action=allnodes").contains("<td>Mail Server</td>"));
	assertTrue(Http.get("?action=nodesbycatid&catId=3").contains("<td>Mail Server</td>"));
	assertFalse(Http.get("?action=nodesbycatid&catId=1").contains("Mail Server"));

	String form = Http.get("?action=nodeform&subaction=edit&id=" + id);
	// The edit form must preselect the node's current category, 3.
	assertTrue(form.contains("<option value=\"3\" selected=\"selected\">"));
	Http.post("action=nodepost&subaction=edit&id=" + id
		  + "&desc=Posta&catId=4&state=P&tdsLoad=55&building=F&floor=3&room=8");
	String list = Http.get("?action=nodesbycatid&catId=4");
	// With (?s) so that .* crosses lines, this checks that the edited row shows these values in
	// order: the id, the new description, category 4 rendered by name as Database Server, state P,
	// and then load 55, building F, floor 3 and room 8.
	assertTrue(list.matches("(?s).*<td>" + id + "</td>\\s*<td>Posta</td>\\s*"
				+ "<td>Database Server</td>\\s*<td>P</td>.*"
				+ "<td>55</td>\\s*<td>F</td>\\s*<td>3</td>\\s*<td>8</td>.*"));
	assertFalse(Http.get("?action=allnodes").contains("Mail Server"));

	// Deletion is requested with a GET, not a POST.
	Http.get("?action=nodepost&subaction=delete&id=" + id);
	assertFalse(Http.get("?action=allnodes").contains("Posta"));
    }

    @Test
    public void twoOpenAddFormsKeepBothNodes() throws Exception {
	// Both ids are taken before either post, as happens when two forms are open at once. The
	// second add must not overwrite the first.
	String first = nextId(), second = nextId();
	Http.post("action=nodepost&subaction=add&id=" + first
		  + "&desc=Primo&catId=1&state=W&tdsLoad=1&building=A&floor=1&room=1");
	Http.post("action=nodepost&subaction=add&id=" + second
		  + "&desc=Secondo&catId=1&state=W&tdsLoad=1&building=A&floor=1&room=1");
	String list = Http.get("?action=allnodes");
	assertTrue(list.contains("<td>Primo</td>") && list.contains("<td>Secondo</td>"));
    }

    @Test
    public void wrongInputShowsErrorPage() throws Exception {
	String page = Http.post("action=nodepost&subaction=add&id=" + nextId()
				+ "&desc=X&catId=1&state=W&tdsLoad=1&building=A&floor=due&room=1");
	// A non-numeric floor must show the exception name on the page.
	assertTrue(page.contains("NumberFormatException"));
	page = Http.get("?action=nodeform&subaction=boh");
	assertTrue(page.contains("subaction sconosciuta: boh"));
    }
}
