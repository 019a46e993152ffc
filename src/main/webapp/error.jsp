<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Errore</title></head>
<body>
<h1>Errore</h1>
<p><c:out value="${errorMessage}"/></p>
<p><a href="?action=front">Torna alla pagina iniziale</a></p>
</body>
</html>
