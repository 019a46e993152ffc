/*
 * Prepares the node form, with the subaction parameter choosing whether it is filled for a new
 * node or an existing one.
 */
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class NodeFormDispatcher implements Dispatcher {

    public String dispatch(InformationSystem is,
	  		   HttpServletRequest request,
			   HttpServletResponse response)
	throws Exception {					   

	String subAction = request.getParameter("subaction");
	if ("add".equals(subAction)) {
	    // For add, only the id is set, taken from the node counter, which getNextId advances by
	    // one; with ids 1 to 12 in use, the form gets 13.
	    request.setAttribute("id", Integer.toString(is.getNextNodeId()));

	}
	else if ("edit".equals(subAction)) {
	    // A missing or non-numeric id throws NumberFormatException, and an unknown id gives null,
	    // so the next line throws; the servlet turns both into the error page.
	    NodeRow row = is.getNodeById(Integer.parseInt(request.getParameter("id")));
	    request.setAttribute("id", Integer.toString(row.getId()));
	    request.setAttribute("desc", row.getDesc());
	    request.setAttribute("catId", Integer.toString(row.getCatId()));
	    request.setAttribute("state", Character.toString(row.getState()));
	    request.setAttribute("tdsLoad", Integer.toString(row.getTdsLoad()));
	    request.setAttribute("building", Character.toString(row.getBuilding()));
	    request.setAttribute("floor", Integer.toString(row.getFloor()));
	    request.setAttribute("room", Integer.toString(row.getRoom()));
	}
	else {
	    // Any other subaction, including a missing one, fails the request through the servlet's
	    // error handling.
	    throw new IllegalStateException(new StringBuffer().append(
					    "subaction sconosciuta: ")
						  	      .append(subAction)
						  	      .toString());
	}

	request.setAttribute("subaction", subAction);

	return("nodeform.jsp");
    }
}
