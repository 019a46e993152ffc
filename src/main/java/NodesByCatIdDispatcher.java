/*
 * Shows nodes.jsp with the nodes of category catId and that category, which is null for an unknown
 * id.
 */
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class NodesByCatIdDispatcher implements Dispatcher {

    public String dispatch(InformationSystem is,
	  		   HttpServletRequest request,
			   HttpServletResponse response)
	throws Exception {					   

	// A non-numeric catId throws, which leads to the servlet's error page.
	int catId = Integer.parseInt(request.getParameter("catId"));
	request.setAttribute("nodes", is.getAllNodesByCategoryId(catId));
	request.setAttribute("category", is.getCategoryById(catId));
	return("nodes.jsp");
    }
}
