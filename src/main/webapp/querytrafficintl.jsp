<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<%@ taglib prefix="sql" uri="http://java.sun.com/jsp/jstl/sql" %>
<%@ include file="WEB-INF/traffic.jspf" %>
<fmt:setBundle basename="traffic"/>
<html>
<head><title><fmt:message key="title"/></title></head>
<body>
<h1><fmt:message key="title"/></h1>
<form method="get" action=".">
    <input type="hidden" name="action" value="querytrafficintl"/>
    <fmt:message key="node"/> <select name="nodeId">
<c:forEach var="n" items="${informationSystem.allNodes}">
        <option value="${n.id}"<c:if test="${n.id == node.id}"> selected="selected"</c:if>><c:out value="${n.desc}"/></option>
</c:forEach>
    </select>
    <fmt:message key="order"/> <select name="order">
        <option value="read_at"><fmt:message key="time"/></option>
        <option value="bytes_in"<c:if test="${col == 'bytes_in'}"> selected="selected"</c:if>><fmt:message key="bytesIn"/></option>
        <option value="bytes_out"<c:if test="${col == 'bytes_out'}"> selected="selected"</c:if>><fmt:message key="bytesOut"/></option>
    </select>
    <input type="submit" value="<fmt:message key='search'/>"/>
</form>
<c:if test="${not empty node}">
    <h2><fmt:message key="trafficOf"/> <c:out value="${node.desc}"/></h2>
    <table border="1">
        <tr><th><fmt:message key="time"/></th><th><fmt:message key="bytesIn"/></th><th><fmt:message key="bytesOut"/></th></tr>
    <c:forEach var="r" items="${rows.rows}">
        <tr><td><fmt:formatDate value="${r.read_at}" type="both"/></td><td><fmt:formatNumber value="${r.bytes_in}"/></td><td><fmt:formatNumber value="${r.bytes_out}"/></td></tr>
    </c:forEach>
    </table>
</c:if>
<p><a href="?action=allnodes"><fmt:message key="allNodes"/></a> <a href="?action=front"><fmt:message key="front"/></a></p>
</body>
</html>
