<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://www.teldeza.org/faces/foogle" prefix="g" %>
<html>
<head><title>Foogle</title></head>
<body>
<f:view>
  <g:searchControl id="search" key="your-api-key" width="450px">
    <g:webSearchType siteRestriction="'example.org'"/>
    <g:newsSearchType resultOrder="google.search.Search.ORDER_BY_DATE"/>
    <g:blogSearchType/>
  </g:searchControl>
  <g:newsBar id="news" key="your-api-key" title="In the news" horizontal="true">
    <f:param value="java"/>
    <f:param value="jsf"/>
  </g:newsBar>
  <g:mapSearchControl id="map" key="your-api-key" centerPoint="10 Downing Street, London"
      locationTitle="Our office" idleMapZoom="GSmapSearch.ZOOM_LEVEL_CITY" width="450px" height="300px"/>
  <g:contentAdSense adClientId="pub-0000000000000000" width="468" height="60" type="text_image"
      borderColor="#336699"/>
</f:view>
</body>
</html>
