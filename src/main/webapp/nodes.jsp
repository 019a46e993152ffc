<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<html>
<head><title>Nodi</title></head>
<body>
<c:choose>
    <c:when test="${not empty category}"><h1>Nodi: <c:out value="${category.desc}"/></h1></c:when>
    <c:otherwise><h1>Tutti i nodi</h1></c:otherwise>
</c:choose>
<table border="1">
    <tr>
        <th>Id</th><th>Descrizione</th><th>Categoria</th><th>Stato</th><th>Carico</th>
        <th>Ultima lettura del carico</th><th>Soglia</th><th>Edificio</th><th>Piano</th><th>Stanza</th>
        <th></th>
    </tr>
<c:forEach var="node" items="${nodes}">
    <tr>
        <td>${node.id}</td>
        <td><c:out value="${node.desc}"/></td>
        <td><c:out value="${node.catDesc}"/></td>
        <td>${node.state}</td>
        <td>${node.load}</td>
        <td><fmt:formatDate value="${node.lstRdLoad}" pattern="dd/MM/yyyy HH:mm:ss"/></td>
        <td>${node.tdsLoad}</td>
        <td>${node.building}</td>
        <td>${node.floor}</td>
        <td>${node.room}</td>
        <td>
            <a href="?action=nodeform&amp;subaction=edit&amp;id=${node.id}">Modifica</a>
            <a href="?action=nodepost&amp;subaction=delete&amp;id=${node.id}">Elimina</a>
            <a href="?action=querylogs&amp;nodeId=${node.id}">Log</a>
            <a href="?action=querytraffic&amp;nodeId=${node.id}">Traffico</a>
            <a href="?action=querytrafficintl&amp;nodeId=${node.id}">Traffico (lingua del browser)</a>
        </td>
    </tr>
</c:forEach>
</table>
<p>
    <a href="?action=nodeform&amp;subaction=add">Nuovo nodo</a>
    <a href="?action=front">Pagina iniziale</a>
</p>
</body>
</html>
