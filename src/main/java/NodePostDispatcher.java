/*
 * Applies a posted node form: delete removes a node by id, while add and edit build a NodeRow from
 * the parameters and store it. Store failures are not thrown; they are recorded as result "error"
 * for nodepost.jsp. Bad input, such as a non-numeric field or an unknown subaction, throws and
 * reaches the servlet's error page.
 */
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class NodePostDispatcher implements Dispatcher {

    public String dispatch(InformationSystem is,
	  		   HttpServletRequest request,
			   HttpServletResponse response)
	throws Exception {					   

	String subAction = request.getParameter("subaction");
	if ("delete".equals(subAction)) {
	    // Deleting an id that is not present still reports ok, because removing a missing key does
	    // not throw.
	    int id = Integer.parseInt(request.getParameter("id"));
	    try {
		is.deleteNodeById(id);
		request.setAttribute("result", "ok");
	    }
	    catch (Exception e) {
		request.setAttribute("result", "error");
	    }
	}
	else {
	    // The row is filled before the subaction is checked, so an unknown subaction with bad
	    // numbers fails on parsing first.
	    NodeRow row = new NodeRow();

	    row.setId(Integer.parseInt(request.getParameter("id")));
	    row.setDesc(request.getParameter("desc"));
	    row.setCatId(Integer.parseInt(request.getParameter("catId")));
	    String state = request.getParameter("state");
	    // An empty or missing state becomes a single space; otherwise only the first character is
	    // kept, so "WX" gives 'W'.
	    row.setState((state == null || state.length() <= 0) ? ' '
		   						: state.charAt(0));
	    row.setTdsLoad(Integer.parseInt(request.getParameter("tdsLoad")));
	    String building = request.getParameter("building");
	    row.setBuilding((building == null || building.length() <= 0) ? ' '
		   	    					 : building.charAt(0));
	    row.setFloor(Integer.parseInt(request.getParameter("floor")));
	    row.setRoom(Integer.parseInt(request.getParameter("room")));

	    if ("add".equals(subAction)) {
		try {
		    is.addNode(row);
		    request.setAttribute("result", "ok");
		}
		catch (Exception e) {
		    request.setAttribute("result", "error");
		}
	    }
	    else if ("edit".equals(subAction)) {
		try {
		    // Replaces whatever row has this id, or adds one if none does, because update just
		    // calls add.
		    is.updateNode(row);
		    request.setAttribute("result", "ok");
		}
		catch (Exception e) {
		    request.setAttribute("result", "error");
		}
	    }
	    else {
		throw new IllegalStateException(new StringBuffer().append(
						"subaction sconosciuta: ")
							  	         .append(subAction)
							  	         .toString());
	    }
	}

	request.setAttribute("subaction", subAction);

	return("nodepost.jsp");
    }
}
