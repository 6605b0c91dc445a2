// The start; it plays the web framework's part, which isn't served here: it parses the decorated
// page, reads the settings, binds the request, the sign-in stand-in and the instance, and renders
// the chosen layout around the page.
import org.codehaus.groovy.grails.commons.ConfigurationHolder
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import unnamed.gsp_regions_layoutsmdba_gsp

class Start {
    static void main(String[] args) {
        println render(args[0], new File(args[1]).getText('UTF-8'), args.drop(2).collectEntries { it.split('=', 2) as List })
    }

    /** Options are settings keys, or contextPath, forwardURI, userId, instance and description. */
    static String render(String layout, String html, Map options) {
        Map settings = new HashMap(options)
        Map request = [contextPath: settings.remove('contextPath') ?: '', forwardURI: settings.remove('forwardURI') ?: '/']
        String userId = settings.remove('userId')
        String name = settings.remove('instance')
        String description = settings.remove('description') ?: ''
        Properties overrides = new Properties()
        overrides.putAll(settings)
        ConfigSlurper slurper = new ConfigSlurper()
        ConfigurationHolder.config = slurper.parse(Start.getResource('/settings.groovy')).merge(slurper.parse(overrides))
        def page = [ala: gsp_regions_layoutsala_gsp, mdba: gsp_regions_layoutsmdba_gsp][layout].newInstance()
        page.page = parse(html)
        page.binding.request = request
        page.beans.authService = new AuthService(userId: userId)
        if (name) {
            page.binding.instance = new Expando(name: name, makeAbstract: { int n -> description.take(n) })
        }
        page.render()
    }

    static Map parse(String html) {
        Document doc = Jsoup.parse(html)
        doc.outputSettings().prettyPrint(false)
        Map page = [title: doc.selectFirst('title')?.html()]
        doc.select('content[tag]').each {
            page['page.' + it.attr('tag')] = it.html()
            it.remove()
        }
        doc.head().select('title').remove()
        doc.body().attributes().each { page['body.' + it.key] = it.value }
        page.head = doc.head().html().trim()
        page.body = doc.body().html().trim()
        page
    }
}
