/*
 * Routes every GET and POST through one entry point. That entry point picks a Dispatcher by the
 * "action" request parameter, runs it, and forwards to the view path it returns. init fills the
 * action-to-dispatcher map, and run reads it on each request. invokeDispatcher gets the
 * InformationSystem, lets the dispatcher set attributes, adds shared attributes and forwards, and
 * releases the instance in a finally block. Unknown actions and exceptions from a dispatcher go to
 * reportError, which shows the "error" action and falls back to a bare 500 status.
 */
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class FrontControllerServlet extends HttpServlet {

    /**
     * Maps each action name to its Dispatcher; init fills it once, and after that run and
     * reportError only read it.
     */
    private Map dispatchers;

    // Azioni
    private static final String DEFAULT_ACTION = "front";
    private static final String ALLNODES_ACTION = "allnodes";
    private static final String NODESBYCATID_ACTION = "nodesbycatid";
    private static final String NODEFORM_ACTION = "nodeform";
    private static final String POSTFORM_ACTION = "nodepost";
    private static final String QUERYLOGS_ACTION = "querylogs";
    private static final String QUERYTRAFFIC_ACTION = "querytraffic";
    private static final String QUERYTRAFFICINTL_ACTION = "querytrafficintl";
    private static final String FAILURE_ACTION = "error";

    public void doGet(HttpServletRequest request, HttpServletResponse response)
	    throws ServletException, IOException {
	run(request, response);
    }

    public void doPost(HttpServletRequest request, HttpServletResponse response)
	throws ServletException, IOException {
	run(request, response);
    }

    public void init() throws ServletException {
	/*
	 * Crea una dispatcher map contenente tutti i dispatchers
	 */
	dispatchers = new HashMap();
	dispatchers.put(DEFAULT_ACTION, new FrontDispatcher());
	dispatchers.put(ALLNODES_ACTION, new AllNodesDispatcher());
	dispatchers.put(NODESBYCATID_ACTION, new NodesByCatIdDispatcher());
	dispatchers.put(FAILURE_ACTION, new ErrorDispatcher());
	dispatchers.put(NODEFORM_ACTION, new NodeFormDispatcher());
	dispatchers.put(POSTFORM_ACTION, new NodePostDispatcher());
	dispatchers.put(QUERYLOGS_ACTION, new QueryLogsDispatcher());
	dispatchers.put(QUERYTRAFFIC_ACTION, new QueryTrafficDispatcher());
	dispatchers.put(QUERYTRAFFICINTL_ACTION, new QueryTrafficIntlDispatcher());
    }

    private void run(HttpServletRequest request, HttpServletResponse response)
	    throws ServletException, IOException {

	response.setContentType("text/html");

	String action = request.getParameter("action");
	// A missing or empty action parameter shows the front page; for example, a request with no
	// query string uses "front".
	if (action == null || action.length() == 0) {
	    action = DEFAULT_ACTION;
	}

	Dispatcher dispatcher = (Dispatcher)dispatchers.get(action);
	// An unknown name, such as action=foo, is reported through the error view rather than thrown.
	if (dispatcher == null) {
	    reportError(new StringBuffer().append("Azione sconosciuta: ")
					  .append(action)
		        		  .toString(), request, response);
	}
	else {
	    try {
		// Any exception from the dispatcher or the forward, such as a non-numeric parameter,
		// becomes an error message that names the action.
		invokeDispatcher(dispatcher, action, request, response);
	    }
	    catch (Exception e) {
		reportError(new StringBuffer().append(
					   "Errore nell'esecuzione dell'azione ")
					      .append(action)
					      .append(": ")
					      .append(e)
					      .toString(), request, response);
	    }
	}
    }

    private void invokeDispatcher(Dispatcher dispatcher,
	  			  String action,
				  HttpServletRequest request,
				  HttpServletResponse response)
	throws Exception {

	InformationSystem is = null;
	try {
	    is = InformationSystem.getInstance();
	    // Set before dispatch because QueryLogsDispatcher reads this attribute to resolve a file
	    // path.
	    request.setAttribute("servletConfig", getServletConfig());
	    String nextView = dispatcher.dispatch(is, request, response);
	    // Set only after dispatch, so views can read these two attributes but dispatchers cannot.
	    request.setAttribute("informationSystem", is);
	    request.setAttribute("action", action);
	    request.getRequestDispatcher(nextView).forward(request, response);
	}
	finally {
	    // Releases the instance even when dispatch or forward throws; if getInstance itself threw,
	    // is stays null and nothing is released.
	    if (is != null) {
		is.releaseInstance();
		is = null;
	    }
	}
    }

    private void reportError(String msg,
	  		     HttpServletRequest request,
			     HttpServletResponse response) {

	Dispatcher dispatcher = (Dispatcher)dispatchers.get(FAILURE_ACTION);

	try {
	    // A missing error dispatcher drops into the catch below, which sends the plain 500
	    // response.
	    if (dispatcher == null) throw new IllegalStateException();

	    request.setAttribute("errorMessage", msg);
	    // Errors here are caught locally rather than by run, so a failing error page cannot call
	    // reportError again.
	    invokeDispatcher(dispatcher, FAILURE_ACTION, request, response);
	}
	catch (Exception e) {
	    try {
		// A failure of sendError itself, for instance on an already committed response, is
		// swallowed because nothing more can be reported.
		response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
	    }
	    catch (Exception ex) {}
	}
    }
}
