<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Inventario dei nodi</title></head>
<body>
<h1>Inventario dei nodi di rete</h1>
<h2>Categorie</h2>
<ul>
<c:forEach var="cat" items="${informationSystem.allCategories}">
    <li><a href="?action=nodesbycatid&amp;catId=${cat.id}"><c:out value="${cat.desc}"/></a></li>
</c:forEach>
</ul>
<ul>
    <li><a href="?action=allnodes">Tutti i nodi</a></li>
    <li><a href="?action=nodeform&amp;subaction=add">Nuovo nodo</a></li>
    <li><a href="?action=querylogs">Interroga i log</a></li>
    <li><a href="?action=querytraffic">Interroga il traffico</a></li>
    <li><a href="?action=querytrafficintl">Interroga il traffico (lingua del browser)</a></li>
</ul>
</body>
</html>
