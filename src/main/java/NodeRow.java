/*
 * Keeps the node table in memory: a static sorted map from id to row, seeded with twelve nodes at
 * class load, and a counter for the next id. Static methods read, list, hand out ids and delete
 * under the NodeRow.class lock, and add and update store a row under the same lock. getAll and
 * getAllByCategoryId return new lists, but the rows in them are the stored objects, so changing
 * one changes the table.
 */
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

public class NodeRow {

    /**
     * Maps node id to row, sorted by id; shared by all requests and guarded by the NodeRow.class
     * lock.
     */
    private static Map nodes;
    /**
     * Highest id handed out by getNextId or stored by add; it is 12 once seeding finishes.
     */
    private static int maxNodeId = 0;

    private static Random random = new Random();

    private int id;
    private String desc;
    private int catId;
    private char state;
    private int load;
    private Date lstRdLoad;
    private int tdsLoad;
    private char building;
    private int floor;
    private int room;

    static {
	nodes = new TreeMap();
	// Each seed row takes the next value of maxNodeId as both its key and its id, so after this
	// block the ids run from 1 to 12.
	maxNodeId++; nodes.put(new Integer(maxNodeId), new NodeRow(maxNodeId,
								   "Central Router",
	   							   1,
	   							   'W',
	   							   60,
	   							   'A',
	   							   -1,
	   							   20));
	maxNodeId++; nodes.put(new Integer(maxNodeId), new NodeRow(maxNodeId,
							           "IT Router",
	   							   1,
	   							   'W',
	   							   40,
	   							   'B',
	   							   -1,
	   							   8));
	maxNodeId++; nodes.put(new Integer(maxNodeId), new NodeRow(maxNodeId,
								   "Linux Cluster #1",
	   							   2,
	   							   'W',
	   							   40,
	   							   'B',
	   							   -1,
	   							   10));
	maxNodeId++; nodes.put(new Integer(maxNodeId), new NodeRow(maxNodeId,
								   "Linux Cluster #2",
	   							   2,
	   							   'T',
	   							   30,
	   							   'C',
	   							   3,
	   							   20));
	maxNodeId++; nodes.put(new Integer(maxNodeId), new NodeRow(maxNodeId,
								   "Backup Linux Cluster",
	   							   2,
	   							   'W',
	   							   15,
	   							   'A',
	   							   4,
	   							   14));
	maxNodeId++; nodes.put(new Integer(maxNodeId), new NodeRow(maxNodeId,
								   "JBoss / Internet",
	   							   3,
	   							   'W',
	   							   30,
	   							   'B',
	   							   1,
	   							   20));
	maxNodeId++; nodes.put(new Integer(maxNodeId), new NodeRow(maxNodeId,
								   "JOnAS / Intranet",
	   							   3,
	   							   'W',
	   							   50,
	   							   'B',
	   							   1,
	   							   22));
	maxNodeId++; nodes.put(new Integer(maxNodeId), new NodeRow(maxNodeId,
								   "JOnAS / Extranet",
	   							   3,
	   							   'P',
	   							   30,
	   							   'B',
	   							   1,
	   							   22));
	maxNodeId++; nodes.put(new Integer(maxNodeId), new NodeRow(maxNodeId,
								   "Sales DB Server",
	   							   4,
	   							   'W',
	   							   20,
	   							   'D',
	   							   5,
	   							   34));
	maxNodeId++; nodes.put(new Integer(maxNodeId), new NodeRow(maxNodeId,
								   "IT DB Server",
	   							   4,
	   							   'W',
	   							   50,
	   							   'B',
	   							   2,
	   							   40));
	maxNodeId++; nodes.put(new Integer(maxNodeId), new NodeRow(maxNodeId,
								   "Public Directory",
	   							   5,
	   							   'W',
	   							   30,
	   							   'C',
	   							   3,
	   							   2));
	maxNodeId++; nodes.put(new Integer(maxNodeId), new NodeRow(maxNodeId,
								   "Internal Directory",
	   							   5,
	   							   'W',
	   							   40,
	   							   'B',
	   							   2,
	   							   36));
    }

    /**
     * Used by the post dispatcher, which then fills each field through the setters.
     */
    public NodeRow() {
    }

    public NodeRow(int id,
	  	   String desc,
		   int catId,
		   char state,
		   int tdsLoad,
		   char building,
		   int floor,
		   int room) {

	setId(id);
	setDesc(desc);
	setCatId(catId);
	setState(state);
	setTdsLoad(tdsLoad);
	setBuilding(building);
	setFloor(floor);
	setRoom(room);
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

    public int getCatId() {
	return(catId);
    }

    public void setCatId(int catId) {
	this.catId = catId;
    }

    /**
     * Looks up the category on each call; a catId with no category, such as 0, gives "?".
     */
    public String getCatDesc() {
	CategoryRow cRow = CategoryRow.getCategoryById(getCatId());
	return((cRow != null) ? cRow.getDesc() : "?");
    }

    public char getState() {
	return(state);
    }

    public void setState(char state) {
	this.state = state;
    }

    /**
     * Returns a new random value from 0 to 100 on each call rather than a stored value.
     */
    public int getLoad() {
	return(random.nextInt(101));
    }

    /**
     * Returns the current time on each call rather than a stored value.
     */
    public Date getLstRdLoad() {
	return(new Date());
    }

    public int getTdsLoad() {
	return(tdsLoad);
    }

    public void setTdsLoad(int tdsLoad) {
	this.tdsLoad = tdsLoad;
    }

    public char getBuilding() {
	return(building);
    }

    public void setBuilding(char building) {
	this.building = building;
    }

    public int getFloor() {
	return(floor);
    }

    public void setFloor(int floor) {
	this.floor = floor;
    }

    public int getRoom() {
	return(room);
    }

    public void setRoom(int room) {
	this.room = room;
    }

    /**
     * Returns a copy in ascending id order, so callers can iterate while other requests add or
     * delete nodes.
     */
    public static synchronized Collection getAll() {
	return(new LinkedList(nodes.values()));
    }

    /**
     * Scans all nodes in id order; a category with no nodes gives an empty list, not null.
     */
    public static synchronized Collection getAllByCategoryId(int catId) {
	List lst = new LinkedList();
	Iterator it = nodes.values().iterator();
	while (it.hasNext()) {
	    NodeRow row = (NodeRow)it.next();
	    if (row.getCatId() == catId) lst.add(row);
	}
	return(lst);
    }

    /**
     * Advances the shared counter and returns it, so two calls give two different ids even if
     * neither is added.
     */
    public static synchronized int getNextId() {
	return(++maxNodeId);
    }

    public static synchronized NodeRow getNodeById(int id) {
	return((NodeRow)nodes.get(new Integer(id)));
    }

    /**
     * A missing id is ignored, since TreeMap.remove returns null rather than throwing.
     */
    public static synchronized void deleteNodeById(int id) throws Exception {
	nodes.remove(new Integer(id));
    }

    public void add() throws Exception {
	// Uses the same monitor as the static synchronized methods, so the put and the counter update
	// happen together. An existing id is overwritten, and an id above the counter raises it:
	// adding id 20 makes the next getNextId return 21.
	synchronized (NodeRow.class) {
	    nodes.put(new Integer(getId()), this);
	    if (maxNodeId < getId()) maxNodeId = getId();
	}
    }

    public void update() throws Exception {
	add();
    }
}
