/*
 * Renders a site-wide HTML layout that wraps each decorated page. run() interleaves static HTML
 * fragments with tag calls, first capturing the head (meta tags, title and resource modules) and
 * then the body. The body holds the header logos, navigation links built from skin settings, a
 * login or logout link depending on whether a user id is present, and the page's own body. The
 * fluidLayout flag set early in the body picks the container class that is reused three times.
 */
package unnamed

import org.grails.gsp.GroovyPage

class gsp_regions_layoutsmdba_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/layouts/mdba.gsp" }
public Object run() {
Writer expressionOut = getExpressionOut()
registerSitemeshPreprocessMode()
// Page variables read skin settings; getProperty yields null when a key is unset, so an unset name
// renders as nothing.
invokeTag('set','g',1,['var':("orgNameLong"),'value':(grailsApplication.config.getProperty('skin.orgNameLong'))],-1)
printHtmlPart(0)
invokeTag('set','g',2,['var':("orgNameShort"),'value':(grailsApplication.config.getProperty('skin.orgNameShort'))],-1)
printHtmlPart(0)
// Exposes the authService bean as a page variable, which the login and logout branches further
// down depend on.
invokeTag('set','g',3,['var':("authService"),'bean':("authService")],-1)
printHtmlPart(1)
// This closure is handed to captureHead as body 1, so its output becomes the captured head section
// instead of going straight to the response.
createTagBody(1, {->
printHtmlPart(2)
invokeTag('captureMeta','sitemesh',7,['gsp_sm_xmlClosingForEmptyTag':("/"),'http-equiv':("Content-Type"),'content':("text/html; charset=UTF-8")],-1)
printHtmlPart(2)
invokeTag('addApplicationMetaTags','rg',8,[:],-1)
printHtmlPart(2)
invokeTag('captureMeta','sitemesh',9,['gsp_sm_xmlClosingForEmptyTag':(""),'name':("viewport"),'content':("width=device-width, initial-scale=1.0")],-1)
printHtmlPart(3)
expressionOut.print(request.contextPath)
printHtmlPart(4)
// Nested bodies: layoutTitle's output is captured as the page title (body 3), then wrapped in a
// title tag (body 2).
createTagBody(2, {->
createTagBody(3, {->
invokeTag('layoutTitle','g',12,[:],-1)
})
invokeTag('captureTitle','sitemesh',12,[:],3)
})
invokeTag('wrapTitleTag','sitemesh',12,[:],2)
printHtmlPart(2)
invokeTag('require','r',13,['modules':("bootstrap,mdba")],-1)
printHtmlPart(2)
invokeTag('layoutResources','r',14,[:],-1)
printHtmlPart(2)
invokeTag('layoutHead','g',15,[:],-1)
printHtmlPart(0)
})
invokeTag('captureHead','sitemesh',16,[:],1)
printHtmlPart(0)
createTagBody(1, {->
printHtmlPart(5)
// An unset skin.fluidLayout gives null through the safe call, so the ternaries below choose
// 'container'; the string "true" gives 'container-fluid'.
invokeTag('set','g',19,['var':("fluidLayout"),'value':(grailsApplication.config.getProperty('skin.fluidLayout')?.toBoolean())],-1)
printHtmlPart(6)
expressionOut.print(fluidLayout ? 'container-fluid' : 'container')
printHtmlPart(7)
invokeTag('img','g',30,['dir':("/images/mdba"),'file':("MDBA-logo.png"),'alt':("MDBA logo"),'class':("headerLogo")],-1)
printHtmlPart(8)
invokeTag('img','g',34,['dir':("/images"),'file':("ALA-logo-BW-124x109.png"),'alt':("Powered by ALA logo"),'class':("headerLogo")],-1)
printHtmlPart(9)
expressionOut.print(grailsApplication.config.getProperty('skin.homeURL'))
printHtmlPart(10)
expressionOut.print(grailsApplication.config.getProperty('skin.homeURL'))
printHtmlPart(11)
expressionOut.print(grailsApplication.config.getProperty('skin.homeURL'))
printHtmlPart(12)
expressionOut.print(grailsApplication.config.getProperty('skin.homeURL'))
printHtmlPart(13)
// Login link only when no user id is found; the return address is serverName directly followed by
// the forward URI, so a server name plus "/data/list" points back at the current page.
if (!authService.getUserId()) {
printHtmlPart(14)
expressionOut.print(grailsApplication.config.getProperty('casServerLoginUrl'))
printHtmlPart(15)
expressionOut.print(grailsApplication.config.getProperty('serverName'))
expressionOut.print(request.forwardURI)
printHtmlPart(16)
}
printHtmlPart(17)
// Mirrors the check above: with a user id, a logout link is built from the server URL, the CAS
// prefix and the current address.
if (authService.getUserId()) {
printHtmlPart(14)
expressionOut.print(grailsApplication.config.getProperty('grails.serverURL'))
printHtmlPart(18)
expressionOut.print(grailsApplication.config.getProperty('casServerUrlPrefix'))
printHtmlPart(19)
expressionOut.print(grailsApplication.config.getProperty('serverName'))
expressionOut.print(request.forwardURI)
printHtmlPart(20)
}
printHtmlPart(21)
invokeTag('pageProperty','g',62,['name':("page.page-header")],-1)
printHtmlPart(22)
expressionOut.print(fluidLayout ? 'container-fluid' : 'container')
printHtmlPart(23)
invokeTag('layoutBody','g',64,[:],-1)
printHtmlPart(24)
expressionOut.print(fluidLayout ? 'container-fluid' : 'container')
printHtmlPart(25)
expressionOut.print(grailsApplication.config.getProperty('skin.homeURL'))
printHtmlPart(26)
expressionOut.print(grailsApplication.config.getProperty('skin.homeURL'))
printHtmlPart(27)
expressionOut.print(grailsApplication.config.getProperty('skin.homeURL'))
printHtmlPart(28)
invokeTag('layoutResources','r',99,[:],-1)
printHtmlPart(0)
})
// Body attributes come from the decorated page's properties; the Elvis operator falls back to
// 'nav-collections' when body.class is null or empty, while the other attributes pass through as
// they are.
invokeTag('captureBody','sitemesh',99,['class':(pageProperty(name: 'body.class') ?: 'nav-collections'),'id':(pageProperty(name: 'body.id')),'onload':(pageProperty(name: 'body.onload')),'data-offset':(pageProperty(name: 'body.data-offset')),'data-target':(pageProperty(name: 'body.data-target')),'data-spy':(pageProperty(name: 'body.data-spy'))],1)
printHtmlPart(29)
}
public static final Map JSP_TAGS = new HashMap()
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1698369257570L
public static final String EXPRESSION_CODEC = "html"
public static final String STATIC_CODEC = "none"
public static final String OUT_CODEC = "none"
public static final String TAGLIB_CODEC = "none"
/**
 * Binds the shared static tag map, empty here, to this instance.
 */
protected void init() {
	this.jspTags = JSP_TAGS
}
}
