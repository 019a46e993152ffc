/*
 * Handles one action: sets request attributes and returns the view path to forward to.
 */
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface Dispatcher {

    public String dispatch(InformationSystem is,
	  		   HttpServletRequest request,
			   HttpServletResponse response)
	throws Exception;					   
}
