/*
 * Offers category and node lookups and changes through one shared object that the servlet hands to
 * each dispatcher. getInstance returns a single instance made at class load, and releaseInstance
 * has an empty body. Each method passes the call on to CategoryRow or NodeRow, or to add and
 * update on the given row, where all the data lives.
 */
import java.io.Serializable;
import java.util.Collection;

public class InformationSystem implements Serializable {

    private InformationSystem() {}

    private static InformationSystem informationSystem = new InformationSystem();

    public static InformationSystem getInstance() {
	return(informationSystem);
    }

    public void releaseInstance() {
    }

    public Collection getAllCategories() {
	return(CategoryRow.getAll());
    }

    public Collection getAllNodes() {
	return(NodeRow.getAll());
    }

    public Collection getAllNodesByCategoryId(int catId) {
	return(NodeRow.getAllByCategoryId(catId));
    }

    public int getNextNodeId() {
	return(NodeRow.getNextId());
    }

    public CategoryRow getCategoryById(int id) {
	return(CategoryRow.getCategoryById(id));
    }

    public NodeRow getNodeById(int id) {
	return(NodeRow.getNodeById(id));
    }

    public void addNode(NodeRow node) throws Exception {
	node.add();
    }

    public void updateNode(NodeRow node) throws Exception {
	node.update();
    }

    public void deleteNodeById(int id) throws Exception {
	NodeRow.deleteNodeById(id);
    }
}
