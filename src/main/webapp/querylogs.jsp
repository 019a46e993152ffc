<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="x" uri="http://java.sun.com/jsp/jstl/xml" %>
<html>
<head><title>Log dei nodi</title></head>
<body>
<h1>Log dei nodi</h1>
<form method="get" action=".">
    <input type="hidden" name="action" value="querylogs"/>
    Nodo <select name="nodeId">
<c:forEach var="n" items="${informationSystem.allNodes}">
        <option value="${n.id}"<c:if test="${n.id == node.id}"> selected="selected"</c:if>><c:out value="${n.desc}"/></option>
</c:forEach>
    </select>
    Area <select name="area"><option value="">tutte</option>
<c:forEach var="a" items="rete,sistema,sicurezza">
        <option<c:if test="${a == area}"> selected="selected"</c:if>>${a}</option>
</c:forEach>
    </select>
    Livello <select name="logLevel"><option value="">tutti</option>
<c:forEach var="l" items="INFO,WARNING,ERROR">
        <option<c:if test="${l == logLevel}"> selected="selected"</c:if>>${l}</option>
</c:forEach>
    </select>
    <input type="submit" value="Cerca"/>
</form>
<c:if test="${not empty node}">
    <x:parse doc="${logData}" var="doc"/>
    <c:set var="nodeId" value="${node.id}"/>
    <c:set var="a" value="${empty area ? '' : area}"/>
    <c:set var="l" value="${empty logLevel ? '' : logLevel}"/>
    <h2>Log di <c:out value="${node.desc}"/></h2>
    <table border="1">
        <tr><th>Ora</th><th>Area</th><th>Livello</th><th>Messaggio</th></tr>
    <x:forEach var="e" select="$doc/logs/entry[@node = $nodeId and ($a = '' or @area = $a) and ($l = '' or @level = $l)]">
        <tr><td><x:out select="$e/@time"/></td><td><x:out select="$e/@area"/></td><td><x:out select="$e/@level"/></td><td><x:out select="$e"/></td></tr>
        <c:set var="found" value="true"/>
    </x:forEach>
    </table>
    <c:if test="${empty found}"><p>Nessuna voce corrisponde alla scelta.</p></c:if>
</c:if>
<p><a href="?action=allnodes">Tutti i nodi</a> <a href="?action=front">Pagina iniziale</a></p>
</body>
</html>
