// Stand-in for the older web framework's page base class, which isn't served here; its title
// capture writes the title element itself.
package org.codehaus.groovy.grails.web.pages

abstract class GroovyPage extends org.grails.gsp.GroovyPage {
    String sitemesh_captureTitle(Map attrs, body) { "<title>${body()}</title>" }
}
