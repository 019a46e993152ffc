/*
 * Prepares the log query view. It opens WEB-INF/logData.xml, found through the web application's
 * real path, as a reader for the page, and passes on the node, area and log level filters.
 */
import java.io.BufferedReader;
import java.io.FileReader;

import javax.servlet.ServletConfig;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class QueryLogsDispatcher implements Dispatcher {

    public String dispatch(InformationSystem is,
	  		   HttpServletRequest request,
			   HttpServletResponse response)
	throws Exception {					   

	String logDataPath = 
	       ((ServletConfig)request.getAttribute("servletConfig")).getServletContext()
			   				      .getRealPath("WEB-INF/logData.xml");
	// Opened before the node lookup; if the file is missing the open throws, and the servlet shows
	// the error page.
	request.setAttribute("logData", new BufferedReader(new FileReader(logDataPath)));
	try {
	    // A missing or non-numeric nodeId leaves the node attribute unset instead of failing.
	    request.setAttribute("node", is.getNodeById(Integer.parseInt(request.getParameter("nodeId"))));
	}
	catch (NumberFormatException e) {
	    // Nasconde l'eccezione
	}
	request.setAttribute("area", request.getParameter("area"));
	request.setAttribute("logLevel", request.getParameter("logLevel"));
	return("querylogs.jsp");
    }
}
