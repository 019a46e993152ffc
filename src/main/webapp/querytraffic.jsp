<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<%@ taglib prefix="sql" uri="http://java.sun.com/jsp/jstl/sql" %>
<%@ include file="WEB-INF/traffic.jspf" %>
<html>
<head><title>Traffico dei nodi</title></head>
<body>
<h1>Traffico dei nodi</h1>
<form method="get" action=".">
    <input type="hidden" name="action" value="querytraffic"/>
    Nodo <select name="nodeId">
<c:forEach var="n" items="${informationSystem.allNodes}">
        <option value="${n.id}"<c:if test="${n.id == node.id}"> selected="selected"</c:if>><c:out value="${n.desc}"/></option>
</c:forEach>
    </select>
    Ordine <select name="order">
        <option value="read_at">ora</option>
        <option value="bytes_in"<c:if test="${col == 'bytes_in'}"> selected="selected"</c:if>>byte in entrata</option>
        <option value="bytes_out"<c:if test="${col == 'bytes_out'}"> selected="selected"</c:if>>byte in uscita</option>
    </select>
    <input type="submit" value="Cerca"/>
</form>
<c:if test="${not empty node}">
    <h2>Traffico di <c:out value="${node.desc}"/></h2>
    <table border="1">
        <tr><th>Ora</th><th>Byte in entrata</th><th>Byte in uscita</th></tr>
    <c:forEach var="r" items="${rows.rows}">
        <tr><td><fmt:formatDate value="${r.read_at}" pattern="dd/MM/yyyy HH:mm"/></td><td>${r.bytes_in}</td><td>${r.bytes_out}</td></tr>
    </c:forEach>
    </table>
</c:if>
<p><a href="?action=allnodes">Tutti i nodi</a> <a href="?action=front">Pagina iniziale</a></p>
</body>
</html>
