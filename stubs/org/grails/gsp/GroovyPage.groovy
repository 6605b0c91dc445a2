// Stand-in for the web framework's page base class, which isn't served here: a script whose
// binding holds the request, the writers and the page variables, with the tags the layouts call.
package org.grails.gsp

import org.codehaus.groovy.grails.commons.ConfigurationHolder
import org.codehaus.groovy.grails.web.taglib.GroovyPageTagBody

abstract class GroovyPage extends Script {
    protected Map jspTags
    /** The decorated page's properties: title, head, body, body.* and page.*. */
    Map page = [:]
    Map beans = [:]
    Map bodies = [:]
    Set modules = new LinkedHashSet()
    Properties htmlParts
    final PageOut out = new PageOut()

    GroovyPage() {
        super(new PageBinding())
        binding.setVariable('out', out)
        binding.setVariable('codecOut', out)
    }

    Object getProperty(String name) {
        getMetaClass().hasProperty(this, name) ? getMetaClass().getProperty(this, name) : getBinding().getVariable(name)
    }

    void setProperty(String name, Object value) {
        getMetaClass().hasProperty(this, name) ? getMetaClass().setProperty(this, name, value) : getBinding().setVariable(name, value)
    }

    protected void init() {}

    Writer getOut() { out }

    Writer getExpressionOut() { out }

    void registerSitemeshPreprocessMode(Object request = null) {}

    String render() {
        init()
        run()
        out.toString()
    }

    void printHtmlPart(int n) {
        if (htmlParts == null) {
            htmlParts = new Properties()
            getClass().getResource(getClass().simpleName + '.properties').withReader('UTF-8') { htmlParts.load(it) }
        }
        out.print(htmlParts.getProperty(String.valueOf(n)))
    }

    void createTagBody(int n, Closure body) { bodies[n] = body }

    void invokeTag(String name, String namespace, int line, Map attrs, Object body) {
        def tagBody = body instanceof Integer ? (body == -1 ? null : new GroovyPageTagBody(this, null, bodies[body])) : body
        out.print(this."${namespace}_$name"(attrs, tagBody))
    }

    Object pageProperty(Map attrs) { page[attrs.name] }

    String resource(Map attrs) {
        (binding.request?.contextPath ?: '') + '/' + attrs.dir.replaceFirst('^/', '') + '/' + attrs.file
    }

    Map getG() { [meta: { Map attrs -> grailsApplication.config.getProperty(attrs.name) }] }

    Map getGrailsApplication() { [config: ConfigurationHolder.config.toProperties()] }

    String sitemesh_captureHead(Map attrs, body) { "<head>${body()}</head>" }

    String sitemesh_captureBody(Map attrs, body) { "<body${attributes(attrs)}>${body()}</body>" }

    String sitemesh_captureTitle(Map attrs, body) { body() }

    String sitemesh_wrapTitleTag(Map attrs, body) { "<title>${body()}</title>" }

    String sitemesh_captureMeta(Map attrs, body) { "<meta${attributes(attrs)}${attrs.gsp_sm_xmlClosingForEmptyTag ?: ''}>" }

    /**
     * The default attribute is ignored here and only the parsed title is returned. Grails'
     * layoutTitle tag falls back to that attribute when the page has no title.
     */
    String g_layoutTitle(Map attrs, body) { page.title }

    String g_layoutHead(Map attrs, body) { page.head }

    String g_layoutBody(Map attrs, body) { page.body }

    String g_pageProperty(Map attrs, body) { page[attrs.name] }

    String g_javascript(Map attrs, body) { "<script src=\"${resource(dir: 'js', file: attrs.library + '.js')}\"></script>" }

    String g_img(Map attrs, body) { "<img src=\"${resource(attrs)}\"${attributes(attrs.findAll { it.key != 'dir' && it.key != 'file' })}/>" }

    String g_set(Map attrs, body) {
        binding.setVariable(attrs.var, attrs.bean ? beans[attrs.bean] : attrs.value)
        null
    }

    String r_require(Map attrs, body) {
        modules.addAll(attrs.modules.split(','))
        null
    }

    String r_layoutResources(Map attrs, body) {
        String html = modules.collect {
            "<link rel=\"stylesheet\" href=\"${resource(dir: 'css', file: it + '.css')}\"/>" + g_javascript([library: it], null)
        }.join('\n    ')
        modules.clear()
        html
    }

    String rg_addApplicationMetaTags(Map attrs, body) {
        ['app.name', 'app.version'].collect { sitemesh_captureMeta([name: it, content: g.meta(name: it)], null) }.join('\n    ')
    }

    static String attributes(Map attrs) {
        attrs.findAll { it.value != null && !it.key.startsWith('gsp_sm_') }.collect {
            " ${it.key}=\"${it.value.toString().replace('&', '&amp;').replace('"', '&quot;')}\""
        }.join('')
    }
}

/** Page variables; a name never set reads as null. */
class PageBinding extends Binding {
    /**
     * An unset name reads as null here. Groovy's own Binding throws MissingPropertyException for
     * it.
     */
    Object getVariable(String name) { variables.get(name) }
}

/** The page's writer; capture() runs a tag body into a buffer of its own and hands back what it wrote. */
class PageOut extends Writer {
    List<StringWriter> buffers = [new StringWriter()]

    void write(char[] chars, int offset, int length) { buffers.last().write(chars, offset, length) }

    void flush() {}

    void close() {}

    void print(Object value) {
        if (value != null) write(value.toString())
    }

    String capture(Closure body) {
        buffers << new StringWriter()
        body()
        buffers.remove(buffers.size() - 1).toString()
    }

    String toString() { buffers[0].toString() }
}
