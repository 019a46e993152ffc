/*
 * Sets no attributes and sends the request straight to front.jsp, the view for the default action.
 */
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class FrontDispatcher implements Dispatcher {

    public String dispatch(InformationSystem is,
	  		   HttpServletRequest request,
			   HttpServletResponse response)
	throws Exception {					   

	return("front.jsp");
    }
}
