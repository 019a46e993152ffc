/*
 * Puts every node in the request as "nodes" and sends the request on to nodes.jsp.
 */
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class AllNodesDispatcher implements Dispatcher {

    public String dispatch(InformationSystem is,
	  		   HttpServletRequest request,
			   HttpServletResponse response)
	throws Exception {					   

	request.setAttribute("nodes", is.getAllNodes());
	return("nodes.jsp");
    }
}
