<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://www.teldeza.org/faces/chart" prefix="c" %>
<html>
<head><title>Charts</title></head>
<body>
<f:view>
  <c:pieChart3D id="pie" chartTitle="Languages" title="A pie chart" width="300" height="220">
    <f:attribute name="pieDataSet" value="#{sample.pie}"/>
  </c:pieChart3D>
  <c:barChart3D id="bar" dataset="#{sample.sales}" chartTitle="Sales" axisXLabel="Region" axisYLabel="Units"
      type="stacked" includeTooltips="true" labelXOrientation="up" labelAngle="0.4" color="lightGray"/>
  <c:histogramChart id="histogram" dataset="#{sample.ages}" chartTitle="Ages" type="RELATIVE_FREQUENCY"
      fileExt="jpeg" width="350" height="250" XAxisOrientation="up"/>
  <c:genericChart id="generic" plot="#{sample.plot}" chartTitle="Squares" width="350" height="250"/>
</f:view>
</body>
</html>
