/*
 * Holds a fixed in-memory table of node categories and lets callers look one up by id or list them
 * all. A static block fills a TreeMap once at class load with ids 1 to 5, so getAll returns them
 * in ascending id order. NodeRow uses getCategoryById to show a node's category text.
 */
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

public class CategoryRow {

    private static Map categories;
    private int id;
    private String desc;

    static {
	int k = 0;
	categories = new TreeMap();
	k++; categories.put(new Integer(k), new CategoryRow(k, "Router"));
	k++; categories.put(new Integer(k), new CategoryRow(k, "Network Server"));
	k++; categories.put(new Integer(k), new CategoryRow(k, "Application Server"));
	k++; categories.put(new Integer(k), new CategoryRow(k, "Database Server"));
	k++; categories.put(new Integer(k), new CategoryRow(k, "Directory Server"));
    }

    public CategoryRow(int id, String desc) {
	setId(id);
	setDesc(desc);
    }

    public int getId() {
	return(id);
    }

    public void setId(int id) {
	this.id = id;
    }

    public String getDesc() {
	return(desc);
    }

    public void setDesc(String desc) {
	this.desc = desc;
    }

    public static CategoryRow getCategoryById(int id) {
	// An id outside the table, such as 0 or 6, gives null.
	return((CategoryRow)categories.get(new Integer(id)));
    }

    public static Collection getAll() {
	return(categories.values());
    }
}
