<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Esito</title></head>
<body>
<h1><c:choose>
    <c:when test="${subaction == 'add'}">Aggiunta del nodo</c:when>
    <c:when test="${subaction == 'edit'}">Modifica del nodo</c:when>
    <c:otherwise>Eliminazione del nodo</c:otherwise>
</c:choose></h1>
<p><c:choose>
    <c:when test="${result == 'ok'}">Operazione riuscita.</c:when>
    <c:otherwise>Operazione fallita.</c:otherwise>
</c:choose></p>
<p><a href="?action=allnodes">Tutti i nodi</a> <a href="?action=front">Pagina iniziale</a></p>
</body>
</html>
