<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Nodo</title></head>
<body>
<h1><c:choose><c:when test="${subaction == 'edit'}">Modifica del nodo ${id}</c:when><c:otherwise>Nuovo nodo ${id}</c:otherwise></c:choose></h1>
<form method="post" action=".">
    <input type="hidden" name="action" value="nodepost"/>
    <input type="hidden" name="subaction" value="${subaction}"/>
    <input type="hidden" name="id" value="${id}"/>
    <table>
        <tr><td>Descrizione</td><td><input name="desc" value="<c:out value='${desc}'/>"/></td></tr>
        <tr><td>Categoria</td><td><select name="catId">
<c:forEach var="cat" items="${informationSystem.allCategories}">
            <option value="${cat.id}"<c:if test="${cat.id == catId}"> selected="selected"</c:if>><c:out value="${cat.desc}"/></option>
</c:forEach>
        </select></td></tr>
        <tr><td>Stato</td><td><input name="state" value="<c:out value='${state}'/>" size="1"/></td></tr>
        <tr><td>Soglia di carico</td><td><input name="tdsLoad" value="${tdsLoad}"/></td></tr>
        <tr><td>Edificio</td><td><input name="building" value="<c:out value='${building}'/>" size="1"/></td></tr>
        <tr><td>Piano</td><td><input name="floor" value="${floor}"/></td></tr>
        <tr><td>Stanza</td><td><input name="room" value="${room}"/></td></tr>
    </table>
    <input type="submit" value="Salva"/>
</form>
<p><a href="?action=allnodes">Tutti i nodi</a> <a href="?action=front">Pagina iniziale</a></p>
</body>
</html>
