<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="http://www.teldeza.org/faces/datatools" prefix="d" %>
<html>
<head><title>Datatools</title></head>
<body>
<f:view>
<h:form id="form">
  <h:dataTable id="table" value="#{sample.rows}" var="row" rows="5">
    <h:column><h:outputText value="#{row}"/></h:column>
  </h:dataTable>
  <p>Rows: <d:totalRowsOfList for="table"/>, page <d:currentPageOfList for="table"/>
     of <d:totalPagesOfList for="table"/>, rows <d:firstRowOfPage for="table"/>
     to <d:lastRowOfPage for="table"/></p>
  <p>Rows per page: <d:rowsChanger id="changer" for="table" rows="5,10,25" disabledStyle="font-weight:bold"/></p>
  <d:ifNotEmptyList for="table"><p>The first list has rows.</p></d:ifNotEmptyList>
  <h:dataTable id="empty" value="#{sample.noRows}" var="row">
    <h:column><h:outputText value="#{row}"/></h:column>
  </h:dataTable>
  <d:ifEmptyList for="empty"><p>The second list is empty.</p></d:ifEmptyList>
  <d:matrix id="matrix" rowValue="#{sample.letters}" columnValue="#{sample.digits}" rowVar="r" columnVar="c"
      columnHeaderValue="#{sample.digits}" rowHeaderValue="#{sample.letters}" rowHeaderVar="h"
      title="Matrix" borderWidth="1" cellWidth="40px">
    <f:facet name="rowHeader"><h:outputText value="Row #{h}"/></f:facet>
    <h:outputText value="#{r}#{c}"/>
  </d:matrix>
</h:form>
</f:view>
</body>
</html>
