/*
 * Sends the request to error.jsp; the servlet sets the errorMessage attribute before this runs.
 */
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ErrorDispatcher implements Dispatcher {

    public String dispatch(InformationSystem is,
	  		   HttpServletRequest request,
			   HttpServletResponse response)
	throws Exception {					   

	return("error.jsp");
    }
}
