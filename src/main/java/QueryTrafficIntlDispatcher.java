/*
 * Passes the node chosen by nodeId and the order parameter to querytrafficintl.jsp.
 */
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class QueryTrafficIntlDispatcher implements Dispatcher {

    public String dispatch(InformationSystem is,
	  		   HttpServletRequest request,
			   HttpServletResponse response)
	throws Exception {					   

	try {
	    // A missing or non-numeric nodeId leaves no node attribute, and an unknown numeric id sets
	    // it to null.
	    request.setAttribute("node", is.getNodeById(Integer.parseInt(request.getParameter("nodeId"))));
	}
	catch (NumberFormatException e) {
	    // Nasconde l'eccezione
	}
	request.setAttribute("order", request.getParameter("order"));
	return("querytrafficintl.jsp");
    }
}
